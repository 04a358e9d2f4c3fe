/*
 * Callback contract for download progress, failure with a code and message, and success, each
 * keyed by remote object name.
 */
package com.ixrinix.pcossloader.callback;

public interface DownloadCallback {
    void updateDownloadProgress(String remoteName, long progress);//下载进度
    void downloadFailed(String remoteName, int code, String failedMsg);
    void downloadSuccess(String remoteName);
}
