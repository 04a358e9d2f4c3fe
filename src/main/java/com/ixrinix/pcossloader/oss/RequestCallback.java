package com.ixrinix.pcossloader.oss;

/**
 * Adds a typed success result. Download passes the object's content length as a Long.
 */
public interface RequestCallback<T> extends FailedCallback {
    void success(T length);
}
