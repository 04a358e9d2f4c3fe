/*
 * Declares two asynchronous token requests, each answering through an OnOperationCallback.
 */
package com.ixrinix.ossloaderbase.oss;

import com.ixrinix.ossloaderbase.OnOperationCallback;

public interface IOssInterface {
    void asyncGetSecurityToken(OnOperationCallback callback);
    void asyncGetAliUploadFileToken(String fileType,OnOperationCallback callback);
}
