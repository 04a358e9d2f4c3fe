/*
 * Callback contract for a queued task: progress, one success, or an inherited failure.
 */
package com.ixrinix.pcossloader.service;

import com.ixrinix.pcossloader.oss.FailedCallback;

public interface ITaskListener extends FailedCallback {
    void update(int progress);

    void success();
}
