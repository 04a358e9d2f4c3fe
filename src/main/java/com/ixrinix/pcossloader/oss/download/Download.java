/*
 * Downloads one object from an OSS bucket into a file under the manager's root path and reports
 * through an ITaskListener. download gets the shared client from PcOssClient. It then has
 * checkHeader compare the object's size with the configured download limit, and only then calls
 * downloadFile. downloadFile streams the object to disk while reporting progress. Client, head,
 * size, file-name and I/O errors are passed to taskListener.failed, and a completed write to
 * taskListener.success.
 */
package com.ixrinix.pcossloader.oss.download;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.HeadObjectRequest;
import com.alibaba.sdk.android.oss.model.HeadObjectResult;
import com.ixrinix.logger.Logger;
import com.ixrinix.pcossloader.PcOssLoaderManager;
import com.ixrinix.pcossloader.oss.PcOssClient;
import com.ixrinix.pcossloader.oss.RequestCallback;
import com.ixrinix.pcossloader.service.ITaskListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class Download {
    private static final String TAG = "Download";
    private static Download instance;
    private Download(){}

    /**
     * Same lazy, lock-checked singleton pattern as PcOssClient.
     */
    public static Download getInstance(){
        if(instance != null)
            return instance;
        synchronized (Download.class){
            if(instance != null)
                return instance;
            return instance = new Download();
        }
    }

    private long expirationDate;

    /**
     * The local name falls back to remoteName when fileName is null or empty. For example, remote
     * "a/b.bin" is saved as rootPath + "/a/b.bin", with its parent folders created.
     */
    public void download(Context context, String bucketName, String remoteName, String fileName, boolean onlyWifi, ITaskListener taskListener) {
        String finalFileName;
        if(TextUtils.isEmpty(fileName)) {
            finalFileName = remoteName;
        }
        else
            finalFileName = fileName;

        PcOssClient.getInstance().getOssClient(context, new PcOssClient.Callback() {
            @Override
            public void success(OSSClient ossClient) {
                // The head request runs first so an oversized object fails before any bytes are
                // downloaded.
                checkHeader(ossClient, bucketName, remoteName, true, new RequestCallback<Long>() {
                    @Override
                    public void success(Long fileSize) {
                        downloadFile(ossClient, bucketName, remoteName, taskListener, finalFileName);
                    }
                    @Override
                    public void failed(int code, String msg) {
                        taskListener.failed(code, msg);
                    }
                });
            }

            @Override
            public void failed(int code, String msg) {
                taskListener.failed(code, msg);
            }
        });
    }

    private void downloadFile(OSSClient oss, String bucketName, String remoteName, final ITaskListener taskListener, final String fileName){
        Logger.i(TAG + "::downloadFile" + " bucketName = " + bucketName + " remoteName = " + remoteName + " fileName = " + fileName);
        final GetObjectRequest request = new GetObjectRequest(bucketName, remoteName);
        request.setProgressListener(new OSSProgressCallback<GetObjectRequest>() {
            @Override
            public void onProgress(GetObjectRequest request, long currentSize, long totalSize) {
                Logger.i(TAG + "::onProgress" + " currentSize = " + currentSize + " totalSize = " + totalSize);
                // Progress is scaled to 0–10000, so 512 of 2048 bytes reports 2500, that is,
                // hundredths of a percent.
                taskListener.update((int)(10000 * currentSize / totalSize));
            }
        });

        oss.asyncGetObject(request, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
            @Override
            public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                Logger.i(TAG + "::onSuccess");
                result.getMetadata();
                InputStream is = result.getObjectContent();
                if (is != null)
                {
                    try
                    {
                        String rootPath = PcOssLoaderManager.getInstance().getRootPath();
                        // Canonical paths are compared, so a name such as "../x" that resolves
                        // outside the root is rejected with -2. The stream is closed here because
                        // it has not yet reached the try-with-resources below.
                        if (!isInsideRoot(rootPath, rootPath + "/" + fileName)) {
                            Logger.w(TAG + " invalid fileName = " + fileName);
                            is.close();
                            taskListener.failed(-2, "Invalid file name");
                            return;
                        }
                        // The try-with-resources closes both streams even if a read or write
                        // throws. The object is copied in 1 KB chunks, and an existing file at the
                        // path is overwritten.
                        try (InputStream in = is; FileOutputStream fos = new FileOutputStream(createNewFile(PcOssLoaderManager.getInstance().getRootPath() + "/" + fileName))) {
                            Logger.i(TAG + " filePath = " + PcOssLoaderManager.getInstance().getRootPath() + "/" + fileName);
                            byte[] b = new byte[1024];
                            int len = 0;
                            while ((len = in.read(b)) !=- 1) {
                                fos.write(b, 0, len);
                            }
                        }

                        // Reported only after both streams have closed, so the file is complete
                        // when listeners see success.
                        taskListener.success();
                    } catch (IOException e) {
                        Logger.w(TAG + " e = " + e.toString());
                        e.printStackTrace();
                        taskListener.failed(-2, "IOException");
                    } catch (Exception e) {
                        Logger.w(TAG + " e = " + e.toString());
                        e.printStackTrace();
                        taskListener.failed(-2, e.toString());
                    }
                }
            }

            @Override
            public void onFailure(GetObjectRequest request, ClientException clientException, ServiceException serviceException) {
                Logger.i(TAG + "::onFailure");
                // Defaults cover client-side failures. A service error replaces them only if its
                // code parses as an integer; otherwise the code stays -2 and the message becomes
                // the parse exception's text.
                int errorCode = -2;
                String msg = "ErrorTaskExecute";
                if (serviceException != null)
                    try
                    {
                        // 获取服务端给的错误码
                        errorCode = Integer.parseInt(serviceException.getErrorCode());
                        // 获取服务端的详细错误信息
                        msg = serviceException.getRawMessage();
                    }
                    catch (NumberFormatException e)
                    {
                        Logger.w(TAG + "::download e = " + e.toString());
                        msg = e.toString();
                        e.printStackTrace();
                    }

                taskListener.failed(errorCode, msg);
            }
        });
    }

    /**
     * Reads only the object's metadata and passes its content length to callback.success when it
     * is within the limit. The download flag picks the download or the upload size limit.
     */
    private void checkHeader(OSSClient oss, String bucketName, String remoteName, final boolean download, final RequestCallback callback){
        Logger.i(TAG + "::checkHeader");
        HeadObjectRequest request = new HeadObjectRequest(bucketName, remoteName);
        oss.asyncHeadObject(request, new OSSCompletedCallback<HeadObjectRequest, HeadObjectResult>() {
            @Override
            public void onSuccess(HeadObjectRequest request, HeadObjectResult result) {
                Logger.i(TAG + "::success");
                int maxFileSize;
                if(download)
                    maxFileSize = PcOssLoaderManager.getInstance().getMaxDownloadFileSize();
                else
                    maxFileSize = PcOssLoaderManager.getInstance().getMaxUploadFileSize();
                Logger.i(TAG + " headSize = " + result.getMetadata().getContentLength());
                // Example: with a limit of 100, a 100-byte object passes and a 101-byte object
                // fails with "Exceeding size limit".
                if(!checkSize(result.getMetadata().getContentLength(), maxFileSize))
                    callback.success(result.getMetadata().getContentLength());
                else{
                    callback.failed(-2, "Exceeding size limit");
                }
            }

            @Override
            public void onFailure(HeadObjectRequest request, ClientException clientException, ServiceException serviceException) {
                Logger.i(TAG + "::onFailure");
                int errorCode = -2;
                String msg = "ErrorTaskExecute";
                if (serviceException != null)
                    try
                    {
                        // 获取服务端给的错误码
                        errorCode = Integer.parseInt(serviceException.getErrorCode());
                        // 获取服务端的详细错误信息
                        msg = serviceException.getRawMessage();
                    }
                    catch (NumberFormatException e)
                    {
                        Logger.w(TAG + "::download e = " + e.toString());
                        msg = e.toString();
                        e.printStackTrace();
                    }
                callback.failed(errorCode, msg);
            }
        });
    }

    /**
     * Returns true when the object is too large; a size equal to the limit is allowed.
     */
    private boolean checkSize(long headSize, long maxSize){
        return headSize > maxSize;
    }

    /**
     * The trailing separator on the base stops a sibling such as "/root2/x" from matching "/root"
     * by prefix alone.
     */
    private boolean isInsideRoot(String rootPath, String filePath) throws IOException {
        String base = new File(rootPath + "/").getCanonicalPath();
        if (!base.endsWith(File.separator))
            base += File.separator;
        String target = new File(filePath).getCanonicalPath();
        return target.startsWith(base);
    }

    /**
     * Creates missing parent folders and an empty file. An existing file is left as is, and a
     * creation failure is only logged, so opening the stream afterwards is what surfaces it.
     */
    private File createNewFile(String filePath){
        File file = new File(filePath);
        File temp = file.getParentFile();
        if(temp != null) {
            if(!temp.exists())
                temp.mkdirs();
        }
        try
        {
            file.createNewFile();
        }
        catch (IOException e)
        {
            Logger.w(TAG + "::createNewFile failed!");
            e .printStackTrace();
        }
        return file;
    }
}
