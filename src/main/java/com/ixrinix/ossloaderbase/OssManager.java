/*
 * Process-wide singleton that holds the application context, a bucket name, a directory name and
 * the base service whose getOssInterface returns the storage operations. Call init first: it
 * stores the application context, starts UploadUtils for the given user and initialises the
 * DataService singleton. getAppContext returns null until a non-null context has been passed to
 * init.
 */
package com.ixrinix.ossloaderbase;

import android.content.Context;

import com.ixrinix.ossloaderbase.data.DataService;
import com.ixrinix.ossloaderbase.data.util.UploadUtils;

public class OssManager {
    /** 存储库信息 */
    private static String ALIYUN_BUCKET_NAME = "";
    private static String DIR_NAME = "";

    private static OssManager instance;
    private Context appContext;
    private IOssBaseService ossBaseService;

    private OssManager() {
        ossBaseService = new OssBaseServiceImpl();
    }

    public static OssManager getInstance() {
        //双重检查锁定
        OssManager ossManager = instance;
        if (ossManager != null) {
            return ossManager;
        }
        synchronized (OssManager.class) {
            if (instance != null) {
                return instance;
            }
            instance = new OssManager();
            return instance;
        }
    }

    /**
     * The bucket and directory names are static, so a value set here is shared by every reader of
     * the class; both start as empty strings.
     */
    public void setAliyunBucketName(String bucketName) {
        this.ALIYUN_BUCKET_NAME = bucketName;
    }

    public String getAliyunBucketName() {
        return ALIYUN_BUCKET_NAME;
    }

    public void setDirName(String dirName) {
        this.DIR_NAME = dirName;
    }

    public String getDirName() {
        return DIR_NAME;
    }

    public IOssBaseService getDefault() {
        IOssBaseService ossBaseService = this.ossBaseService;
        if (ossBaseService != null) {
            return ossBaseService;
        }
        synchronized (IOssBaseService.class) {
            if (this.ossBaseService != null) {
                return this.ossBaseService;
            }
            this.ossBaseService = new OssBaseServiceImpl();
            return this.ossBaseService;
        }
    }

    public void init(Context context, String userId) {
        if (context != null) {
            // Keeping the application context rather than the caller's context lets this
            // long-lived singleton outlive any Activity passed in.
            this.appContext = context.getApplicationContext();
            UploadUtils.init(appContext, userId);
        }
        // DataService is initialised even when context is null.
        DataService dataService = DataService.getInstance();
        dataService.init();
    }

    public Context getAppContext() {
        return appContext;
    }

}
