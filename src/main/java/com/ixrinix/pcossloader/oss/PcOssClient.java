/*
 * Holds one process-wide OSSClient built from temporary STS credentials fetched through
 * OssManager, and hands it to callers asynchronously. getOssClient and getAliUploadFileToken both
 * queue the caller's Callback and start a fetch only when none is in flight. When that fetch ends,
 * success() or failed() drains the whole queue, so callers that arrived during it share its
 * outcome. getOssClient reuses the client while the stored expiry is more than five minutes away.
 * The first successful fetch creates the client, and later ones only swap its credential provider.
 */
package com.ixrinix.pcossloader.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.ixrinix.logger.Logger;
import com.ixrinix.ossloaderbase.Constants;
import com.ixrinix.ossloaderbase.OnOperationCallback;
import com.ixrinix.ossloaderbase.OssManager;
import com.ixrinix.pcossloader.util.DateUtils;

import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicBoolean;

public class PcOssClient {
    private static final String TAG = PcOssClient.class.getSimpleName();
    private static PcOssClient instance = null;
    private PcOssClient(){}

    /**
     * Lazily creates the shared instance. The second check runs under the class lock, so two
     * racing threads still build only one object.
     */
    public static PcOssClient getInstance(){
        if(instance != null)
            return instance;
        synchronized (PcOssClient.class){
            if(instance != null)
                return instance;
            return instance = new PcOssClient();
        }
    }

    /**
     * The OSS endpoint that the client is made for, read when the client is first made; the
     * program's start may point it at another storage service.
     */
    public static String endPoint = Constants.END_POINT;

    /**
     * Null until the first successful fetch; initOss creates it once and afterwards only updates
     * its credentials.
     */
    private OSSClient ossClient;
    /**
     * Compared against System.currentTimeMillis(), so it is kept in milliseconds. A value of 0
     * means no usable expiry and forces the next getOssClient to fetch.
     */
    private long expirationDate;
    /**
     * Plain LinkedList, touched only inside synchronized methods of this object, which is what
     * keeps enqueue and drain consistent.
     */
    private final Queue<Callback> callbackQueue = new LinkedList<>();
    /**
     * True while a token request is outstanding. Later callers then only enqueue and wait for that
     * request's result.
     */
    private final AtomicBoolean requesting = new AtomicBoolean(false);

    public interface Callback {
        void success(OSSClient ossClient);
        void failed(int code, String msg);
    }

    /**
     * Fetches upload credentials for fileName and rebuilds the client with them. It shares the
     * queue and in-flight flag with getOssClient, so a fetch started by either method serves
     * callbacks queued by both.
     */
    public synchronized void getAliUploadFileToken(Context context, String fileName, Callback requestCallback){
        callbackQueue.offer(requestCallback);
        //正在请求token
        if(requesting.get())
            return;
        // Raised before the async call so that any call arriving before the result only queues its
        // callback.
        requesting.compareAndSet(false, true);
        // Clearing the expiry means the next getOssClient fetches fresh credentials instead of
        // reusing the client built here.
        expirationDate = 0L;
        OssManager.getInstance().getDefault().getOssInterface().asyncGetAliUploadFileToken(fileName, new OnOperationCallback() {
            @Override
            public void beforeOperation() {

            }

            @Override
            public void onOperationFinish(int retCode, String message) {
                Logger.i(TAG + "::getAliUploadFileToken onOperationFinish retCode = " + retCode);
                // A non-OK finish fails every queued callback; failed() has already cleared the
                // flag, so the compareAndSet that follows changes nothing.
                if(retCode != Constants.OK_VALUE) {
                    failed(retCode, message);
                    requesting.compareAndSet(true, false);
                }
            }

            @Override
            public void onSuccessResult(Map<String, Object> result) {
                if(result == null)
                {
                    failed(Constants.ErrorTaskExecute_VALUE, "ErrorTaskExecute");
                    requesting.compareAndSet(true, false);
                    return;
                }
                String accessKeyId = null;
                String accessKeySecret = null;
                String securityToken = null;
                String expiration = null;
                Object obj = result.get("accessKeyId");//得到返回的值
                if(obj != null)
                {
                    accessKeyId = (String)obj;
                }
                obj = result.get("accessKeySecret");
                if(obj != null)
                {
                    accessKeySecret = (String)obj;
                }
                obj = result.get("securityToken");//得到返回的值
                if(obj != null)
                {
                    securityToken = (String)obj;
                }
                obj = result.get("expiration");//得到返回的值
                if(obj != null)
                {
                    expiration = (String)obj;
                }
                // All four fields must be present; if any is missing, the whole queue fails with
                // code -2 and nothing about the client changes.
                if(accessKeyId == null || accessKeySecret == null || securityToken == null || expiration == null){
                    failed(-2, "Return parameter is empty");
                    requesting.compareAndSet(true, false);
                    return;
                }
                // The parsed expiry is only logged here and expirationDate stays 0.
                long time = DateUtils.getDateFromString(expiration);
                Logger.i(TAG + "::getAliUploadFileToken accessKeyId = " + accessKeyId + "  time = " + time);

                // initOss runs before success() so the drained callbacks receive the client
                // carrying the new credentials.
                initOss(context, accessKeyId, accessKeySecret, securityToken);
                success();
                requesting.compareAndSet(true, false);
            }
        });

    }

    /**
     * Delivers the shared client to requestCallback, first refreshing STS credentials when they
     * are missing or close to expiry.
     */
    public synchronized void getOssClient(Context context, Callback requestCallback){
        callbackQueue.offer(requestCallback);
        //正在请求token
        if(requesting.get())
            return;
        requesting.compareAndSet(false, true);
        //距离到期不足五分钟时重新获取token，否则继续使用该ossClient
        boolean needUpdate = (expirationDate - 5 * 60 * 1000) <= System.currentTimeMillis();
        if(needUpdate)
            OssManager.getInstance().getDefault().getOssInterface().asyncGetSecurityToken(new OnOperationCallback() {
                @Override
                public void beforeOperation() {

                }

                @Override
                public void onOperationFinish(int retCode, String message) {
                    Logger.i(TAG + "::getOssClient onOperationFinish retCode = " + retCode);
                    if(retCode != Constants.OK_VALUE) {
                        failed(retCode, message);
                        requesting.compareAndSet(true, false);
                    }
                }

                @Override
                public void onSuccessResult(Map<String, Object> result) {
                    if(result == null)
                    {
                        failed(Constants.ErrorTaskExecute_VALUE, "ErrorTaskExecute");
                        requesting.compareAndSet(true, false);
                        return;
                    }
                    String accessKeyId = null;
                    String accessKeySecret = null;
                    String securityToken = null;
                    String expiration = null;
                    Object obj = result.get("accessKeyId");//得到返回的值
                    if (obj != null) {
                        accessKeyId = (String) obj;
                    }
                    obj = result.get("accessKeySecret");
                    if (obj != null) {
                        accessKeySecret = (String) obj;
                    }
                    obj = result.get("securityToken");//得到返回的值
                    if (obj != null) {
                        securityToken = (String) obj;
                    }
                    obj = result.get("expiration");//得到返回的值
                    if (obj != null) {
                        expiration = (String) obj;
                    }
                    if(accessKeyId == null || accessKeySecret == null || securityToken == null || expiration == null){
                        failed(-2, "Return parameter is empty");
                        requesting.compareAndSet(true, false);
                        return;
                    }
                    // Storing the expiry here is what lets later calls skip the fetch until it
                    // comes within five minutes.
                    expirationDate = DateUtils.getDateFromString(expiration);
                    Logger.i(TAG + "::getOssClient accessKeyId = " + accessKeyId + "  expirationDate = " + expirationDate);

                    initOss(context, accessKeyId, accessKeySecret, securityToken);
                    success();
                    requesting.compareAndSet(true, false);
                }
            });
        else {
            // Reuse branch: the current client goes straight to every queued callback, without any
            // network call.
            success();
            requesting.compareAndSet(true, false);
        }
    }

    /**
     * Hands the current client to each queued callback in arrival order, skipping null entries,
     * then clears the flag so the next call may fetch again.
     */
    private synchronized void success(){
        if(callbackQueue == null)
            return;
        while(!callbackQueue.isEmpty()){
            Callback callback = callbackQueue.poll();
            if(callback == null)
                continue;
            callback.success(ossClient);
        }
        requesting.set(false);
    }

    /**
     * Same drain as success() but reports the code and message, and leaves ossClient untouched, so
     * an earlier client stays in place.
     */
    private synchronized void failed(int code, String msg){
        if(callbackQueue == null)
            return;
        while(!callbackQueue.isEmpty()){
            Callback callback = callbackQueue.poll();
            if(callback == null)
                continue;
            callback.failed(code, msg);
        }
        requesting.set(false);
    }

    /**
     * Connections and sockets time out after 15 seconds, with at most 5 concurrent requests and 2
     * retries on error. The configuration only takes effect when the client is first created,
     * because later calls pass only the new credentials.
     */
    private void initOss(Context context, String accessKeyId, String accessKeySecret, String securityToken){
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);
        if(ossClient == null)
            ossClient = new OSSClient(context, endPoint, credentialProvider, conf);
        else
            ossClient.updateCredentialProvider(credentialProvider);
    }

    /**
     * Returns 0 before any getOssClient fetch and after each getAliUploadFileToken call.
     */
    public long getExpirationDate() {
        return expirationDate;
    }
}
