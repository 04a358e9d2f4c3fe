/*
 * Callback contract for upload progress, failure and success, where success also returns the
 * uploaded object's web URL.
 */
package com.ixrinix.pcossloader.callback;

public interface UploadCallback {
    void updateUploadProgress(String remoteName, long progress);//上传进度
    void uploadFailed(String remoteName, int code, String failedMsg);
    void uploadSuccess(String remoteName, String webUrl);
}
