/*
 * Single-method callback that reports a failure as a numeric code and a message.
 */
package com.ixrinix.pcossloader.oss;

public interface FailedCallback {
    void failed(int code, String msg);
}
