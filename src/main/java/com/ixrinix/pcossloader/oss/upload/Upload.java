/*
 * Uploads a local file to an OSS bucket in one of three modes chosen by the task entity: a single
 * put, a resumable upload that keeps a record directory on disk, or an append that starts at the
 * object's current length, found with a HEAD request. upload first rejects missing files and files
 * at or over the configured maximum size. Each mode then asks PcOssClient for a client
 * asynchronously and does all of its work inside that callback. The bucket falls back to the
 * configured default when the entity has none, and the object key gets the configured directory
 * prefix. Progress is reported on a 0 to 10000 scale, success carries a presigned public URL, and
 * service errors are mapped to a code and message by returnFailed.
 */
package com.ixrinix.pcossloader.oss.upload;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.AppendObjectRequest;
import com.alibaba.sdk.android.oss.model.AppendObjectResult;
import com.alibaba.sdk.android.oss.model.HeadObjectRequest;
import com.alibaba.sdk.android.oss.model.HeadObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest;
import com.alibaba.sdk.android.oss.model.ResumableUploadResult;
import com.ixrinix.logger.Logger;
import com.ixrinix.ossloaderbase.OssManager;
import com.ixrinix.ossloaderbase.data.entity.UploadEntity;
import com.ixrinix.pcossloader.PcOssLoaderManager;
import com.ixrinix.pcossloader.oss.FailedCallback;
import com.ixrinix.pcossloader.oss.PcOssClient;

import java.io.File;

/**
 * Process-wide singleton with no per-upload fields; the state of each call lives in the closures
 * of its callbacks.
 */
public class Upload {

    private static final String TAG = "Upload";

    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static Upload instance;

    private Upload() {
    }

    /**
     * Checks once without a lock and again under the class lock, so callers racing on the first
     * call still end up with one object.
     */
    public static Upload getInstance() {
        if (null != instance) {
            return instance;
        }

        synchronized (Upload.class) {
            if (null != instance) {
                return instance;
            } else {
                instance = new Upload();
                return instance;
            }
        }
    }

    /**
     * Synchronized on the singleton, but the lock is released as soon as the client request has
     * been started, not when the upload ends. An entity of no known type is only logged, and the
     * listener then gets no callback at all.
     */
    public synchronized void upload(final Context context, final UploadEntity upload, final UploadListener listener) {
        // A missing path, a directory, or a file whose length is not below the limit fails here
        // with code -2, before any network work.
        if (checkUploadFileExceedMaxSize(upload.getPath())) {
            listener.failed(-2, "Exceeded the maximum upload file size");
            return;
        }
        if (upload.isNormalType()) {
            normalUpload(context, upload, listener);
        } else if (upload.isResumeType()) {
            resumeUpload(context, upload, listener);
        } else if (upload.isAppendType()) {
            appendUpload(context, upload, listener);
        } else {
            Logger.w("Upload::upload 非法的上传任务类型！");
        }
    }

    /**
     * The entity's bucket wins unless it is null or empty; otherwise the configured default is
     * used.
     */
    private String getBucketName(UploadEntity upload) {
        String bucketName = upload.getBucketName();
        if (TextUtils.isEmpty(bucketName)) {
            bucketName = OssManager.getInstance().getAliyunBucketName();
        }
        return bucketName;
    }

    /**
     * With dir "logs" and remote name "a.txt" this gives "logs/a.txt"; with a null or empty
     * directory the remote name is used unchanged.
     */
    private String getRemoteName(UploadEntity upload) {
        String remoteName = upload.getRemoteName();
        String dirName = OssManager.getInstance().getDirName();
        if (!TextUtils.isEmpty(dirName)) {
            remoteName = dirName + "/" + remoteName;
        }
        return remoteName;
    }

    /**
     * The callback is built first, so the same put and result handling serves both ways of
     * obtaining a client that are chosen at the end.
     */
    private void normalUpload(Context context, final UploadEntity upload, final UploadListener listener) {
        PcOssClient.Callback callback = new PcOssClient.Callback() {
            @Override
            public void success(final OSSClient ossClient) {
                final String bucketName = getBucketName(upload);
                final String remoteName = getRemoteName(upload);
                Logger.i("Upload::normalUpload remoteName = " + remoteName + "  bucketName = " + bucketName);
                PutObjectRequest request = new PutObjectRequest(bucketName, remoteName, upload.getPath());
                request.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                    @Override
                    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                        // Multiplying before dividing keeps two decimal places of percent in
                        // integer math: 2500 of 10000 bytes gives 2500, and 1 of 3 bytes gives
                        // 3333.
                        long progress = 10000 * currentSize / totalSize;
                        listener.update((int) progress);
                    }
                });
                ossClient.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        String urlStr = "";
                        try {
                            // The remaining lifetime of the client's credentials is only logged
                            // and does not affect the result.
                            long delta = PcOssClient.getInstance().getExpirationDate() - System.currentTimeMillis();
                            Logger.i("Upload::normalUpload onSuccess in time = " + delta);
                            // The URL uses the bucket and the prefixed key, while the key given to
                            // the listener is the entity's remote name without the prefix. If
                            // presigning or the listener throws, the exception is only logged and
                            // the listener gets neither success nor failure.
                            urlStr = ossClient.presignPublicObjectURL(bucketName, remoteName);
                            listener.success(urlStr, upload.getRemoteName());
                        } catch (Exception e) {
                            Logger.i("Upload asyncPutObject onSuccess exception = " + e.toString());
                        }
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                        Logger.i("Upload::normalUpload onFailure clientException = " + (null == clientException ? "null" : clientException.getMessage()));
                        // Only the service exception decides the reported code, so a client-side
                        // error alone ends as -2 with "ErrorTaskExecute".
                        returnFailed(serviceException, listener);
                    }
                });
            }

            @Override
            public void failed(int code, String msg) {
                listener.failed(code, msg);
            }
        };
        // Keys under "app/log/android/" get their client through the upload-token request with
        // platform "android"; every other key uses the general client.
        if (upload.getRemoteName().startsWith("app/log/android/")) {
            PcOssClient.getInstance().getAliUploadFileToken(context, "android", callback);
        } else {
            PcOssClient.getInstance().getOssClient(context, callback);
        }
    }

    /**
     * A numeric service error code is reported with the service's raw message. Without a service
     * exception the result is -2 with "ErrorTaskExecute". A non-numeric code keeps -2 and reports
     * the parse exception's text in place of the raw message.
     */
    private void returnFailed(ServiceException serviceException, final FailedCallback listener) {
        int intCode = -2;
        String msgCode = "ErrorTaskExecute";
        if (null != serviceException) {
            try {
                intCode = Integer.parseInt(serviceException.getErrorCode());
                msgCode = serviceException.getRawMessage();
            } catch (NumberFormatException e) {
                Logger.w("Upload::upload e = " + e.toString());
                msgCode = e.toString();
                e.printStackTrace();
            }
        }
        listener.failed(intCode, msgCode);
    }

    /**
     * Resumable upload. The SDK keeps its progress record in a directory next to the file, so an
     * interrupted upload can continue on a later call.
     */
    private void resumeUpload(Context context, final UploadEntity upload, final UploadListener listener) {
        PcOssClient.getInstance().getOssClient(context, new PcOssClient.Callback() {
            @Override
            public void success(OSSClient ossClient) {
                final String bucketName = getBucketName(upload);
                final String remoteName = getRemoteName(upload);
                Logger.i("Upload::resumeUpload bucketName = " + bucketName + " remoteName = " + remoteName);
                // The record directory is the file path with its extension removed, e.g.
                // "/data/x/log.txt" gives "/data/x/log". A path without a dot uses the directory
                // that holds the file.
                int dotIndex = upload.getPath().lastIndexOf(".");
                File recordDir = dotIndex < 0 ? new File(upload.getPath()).getAbsoluteFile().getParentFile()
                        : new File(upload.getPath().substring(0, dotIndex));
                // The directory is created here because its path is passed straight into the
                // request for the SDK to write its record.
                if (!recordDir.exists()) {
                    recordDir.mkdirs();
                }
                ResumableUploadRequest request = new ResumableUploadRequest(bucketName, remoteName, upload.getPath(), recordDir.getPath());
                request.setProgressCallback(new OSSProgressCallback<ResumableUploadRequest>() {
                    @Override
                    public void onProgress(ResumableUploadRequest request, long currentSize, long totalSize) {
                        long progress = 10000 * currentSize / totalSize;
                        // Unlike the other modes, each progress step is also logged.
                        Logger.i("Upload::resumeUpload onProgress " + progress);
                        listener.update((int) progress);
                    }
                });
                ossClient.asyncResumableUpload(request, new OSSCompletedCallback<ResumableUploadRequest, ResumableUploadResult>() {
                    @Override
                    public void onSuccess(ResumableUploadRequest request, ResumableUploadResult result) {
                        String urlStr = "";
                        try {
                            long delta = PcOssClient.getInstance().getExpirationDate() - System.currentTimeMillis();
                            Logger.i("Upload::resumeUpload onSuccess in time = " + delta);
                            urlStr = ossClient.presignPublicObjectURL(bucketName, remoteName);
                            listener.success(urlStr, upload.getRemoteName());
                        } catch (Exception e) {
                            Logger.e("Upload async resumeUpload onSuccess exception = " + e.toString());
                        }
                    }

                    @Override
                    public void onFailure(ResumableUploadRequest request, ClientException clientException, ServiceException serviceException) {
                        Logger.i("Upload::resumeUpload onFailure");
                        returnFailed(serviceException, listener);
                    }
                });
            }

            @Override
            public void failed(int code, String msg) {
                listener.failed(code, msg);
            }
        });
    }

    /**
     * Appends the local file to an appendable object, starting at the object's current remote
     * length. It is synchronized like upload, but because the calls are nested and asynchronous
     * the lock only covers their setup.
     */
    private synchronized void appendUpload(Context context, final UploadEntity upload, final UploadListener listener) {
        PcOssClient.getInstance().getOssClient(context, new PcOssClient.Callback() {
            @Override
            public void success(OSSClient ossClient) {
                final String bucketName = getBucketName(upload);
                final String remoteName = getRemoteName(upload);
                Logger.i("Upload::appendUpload bucketName = " + bucketName + " remoteName = " + remoteName);
                // checkHeader reads the bucket and key from the entity, so the resolved values are
                // written back first. The entity's own remote name is restored once the HEAD
                // request has been built.
                final String entityRemoteName = upload.getRemoteName();
                upload.setBucketName(bucketName);
                upload.setRemoteName(remoteName);
                checkHeader(ossClient, upload, new GetHeadListener() {
                    @Override
                    public void updateHead(long length) {
                        // The task's current size must be at least the remote length. For example,
                        // a current size of 100 against a remote length of 150 is only logged, and
                        // no listener method is called.
                        if (upload.getCurrentSize() < length) {
                            Logger.i("Upload::appendUpload 当前文件大小大于上传任务的文件大小，不进行上传");
                            return;
                        }
                        AppendObjectRequest request = new AppendObjectRequest(bucketName, remoteName, upload.getPath());
                        // 设置每次从什么位置开始append数据
                        request.setPosition(length);
                        // Append uploads do not forward progress to the listener.
                        request.setProgressCallback(new OSSProgressCallback<AppendObjectRequest>() {
                            @Override
                            public void onProgress(AppendObjectRequest request, long currentSize, long totalSize) {
                            }
                        });
                        ossClient.asyncAppendObject(request, new OSSCompletedCallback<AppendObjectRequest, AppendObjectResult>() {
                            @Override
                            public void onSuccess(AppendObjectRequest request, AppendObjectResult result) {
                                // Only the final append of a task reports a URL, and only when the
                                // server's next position equals the task's current size, for
                                // example 150 == 150. Every other outcome reports success with an
                                // empty URL and key, which the service treats as a finished
                                // intermediate append.
                                if (upload.isAppendFinished()) {
                                    if (upload.getCurrentSize() == result.getNextPosition()) {
                                        String urlStr = "";
                                        try {
                                            long delta = PcOssClient.getInstance().getExpirationDate() - System.currentTimeMillis();
                                            Logger.i("Upload::appendUpload onSuccess in time = " + delta);
                                            urlStr = ossClient.presignPublicObjectURL(bucketName, remoteName);
                                            // Unlike the other modes, the key given to the
                                            // listener is the local file path from the request.
                                            listener.success(urlStr, request.getUploadFilePath());
                                        } catch (Exception e) {
                                            Logger.e("Upload async appendUpload onSuccess exception = " + e.toString());
                                        }
                                    } else {
                                        listener.success("", "");
                                    }
                                } else {
                                    listener.success("", "");
                                }
                            }

                            @Override
                            public void onFailure(AppendObjectRequest request, ClientException clientException, ServiceException serviceException) {
                                Logger.i("Upload::appendUpload onFailure");
                                returnFailed(serviceException, listener);
                            }
                        });
                    }

                    @Override
                    public void failed(int code, String msg) {
                        listener.failed(code, msg);
                    }
                });
                upload.setRemoteName(entityRemoteName);
            }

            @Override
            public void failed(int code, String msg) {
                listener.failed(code, msg);
            }
        });
    }

    /**
     * 检查单个文件是否超过指定大小
     *
     * @param uploadFilePath 文件路径
     * @return 结果
     */
    private boolean checkUploadFileExceedMaxSize(String uploadFilePath) {
        // True means reject. A missing path or a non-file is rejected, and so is a file whose
        // length reaches the limit: with a limit of 1000, 999 bytes passes and 1000 bytes is
        // rejected.
        boolean result = false;
        File file = new File(uploadFilePath);
        if (file.exists() && file.isFile()) {
            if (file.length() < PcOssLoaderManager.getInstance().getMaxUploadFileSize()) {
                result = false;
            } else {
                result = true;
            }
        } else {
            result = true;
        }
        return result;
    }

    /**
     * Reads the bucket and key from the entity and passes the object's content length on. A failed
     * HEAD goes through returnFailed, so the append never starts.
     */
    private void checkHeader(OSSClient ossClient, UploadEntity uploadEntity, final GetHeadListener listener) {
        HeadObjectRequest request = new HeadObjectRequest(uploadEntity.getBucketName(), uploadEntity.getRemoteName());
        ossClient.asyncHeadObject(request, new OSSCompletedCallback<HeadObjectRequest, HeadObjectResult>() {
            @Override
            public void onSuccess(HeadObjectRequest request, HeadObjectResult result) {
                listener.updateHead(result.getMetadata().getContentLength());
            }

            @Override
            public void onFailure(HeadObjectRequest request, ClientException clientException, ServiceException serviceException) {
                returnFailed(serviceException, listener);
            }
        });
    }

    /**
     * Receives the remote length from checkHeader; failures arrive through the inherited failed.
     */
    interface GetHeadListener extends FailedCallback {
        void updateHead(long contentLength);
    }

    /**
     * update receives values from 0 to 10000. success receives the presigned URL and an object
     * key, both empty for an append that is not yet finished.
     */
    public interface UploadListener extends FailedCallback {
        void update(long progress);

        void success(String url, String objKey);
    }
}
