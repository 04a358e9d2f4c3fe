/*
 * Declares download and upload requests, and deletion of their records, keyed by remote object
 * name; PcOssLoaderManager implements it.
 */
package com.ixrinix.pcossloader;

public interface IOssLoader {
    void download(String bucketName, String remoteName, String fileName,boolean isRestart);

    void deleteDownload(String remoteName);

    void upload(String bucketName, String remoteName, String loadPath,boolean canBreak,boolean needCheckName);

    void deleteUpload(String remoteName);
}
