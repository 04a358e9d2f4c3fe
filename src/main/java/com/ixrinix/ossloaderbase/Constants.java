/*
 * Defines shared constants: the storage endpoint and bucket names, result codes, key names for a
 * temporary-credential map, a broadcast action with the extra keys its intents carry, the upload
 * preference file name and key prefix, and codes for task state and task type. As interface fields
 * they are implicitly public, static and final, so implementers and callers read them directly.
 */
package com.ixrinix.ossloaderbase;

/**
 * 常用常量
 */
public interface Constants {

    /**
     * 存储库信息
     */
    boolean IS_BETA = true;
    String END_POINT = "oss-cn-hangzhou.aliyuncs.com";
    String BETA_BUCKET_NAEM = "xsas";
    String OFFICIAL_BUCKET_NAME = "xsas";
    String ALIYUN_BUCKET_NAME = "xsas";

    /**
     * ErrorCode denotes error information.
     */
    public enum ErrorCode {

        ERROR_CODE(1);

        private int value = 0;

        ErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    };

    /**
     * OnOperationCallback denotes its specific code and message.
     */
    int OK_VALUE = 0;
    int ErrorTaskExecute_VALUE = -2;

    /**
     * Oss供的服务
     */
    String OSS_ACCESS_KEY_ID = "accessKeyId";
    String OSS_ACCESS_KEY_SECRET = "accessKeySecret";
    String OSS_SECRITY_TOKEN = "securityToken";
    String OSS_EXPIRATION = "expiration";

    /**
     * 和Oss相关的ACTION
     */
    String RECEIVER_ACTION = "com.ixrinix.ossloaderbase.ossreceiver";

    String ARG_TASK_TYPE = "taskType";
    String ARG_URL = "url";
    String ARG_TASK_PROGRESS = "taskProgress";
    String ARG_TASK_STATE = "taskState";

    String ARG_FAILED_MSG = "failedMsg";
    String ARG_CODE = "code";

    // 上传的preference
    String UPLOAD_PREFERENCE_FILE = "upload_preference";
    String UPLOAD_KEY_PREFERX = "upload";

    /**
     * These state codes are 0, 1 and 2, unlike DownloadEntity's 0, 100, 200 and 300, so the two
     * sets must not be mixed.
     */
    int INIT_STATE = 0;
    int SUCCESS_STATE = 1;
    int FAILED_STATE = 2;

    String ARG_OBJECT_KEY = "objectKey";

    int ILLEGAL_TASK = -1;
    int DOWNLOAD_TASK = 0;
    int UPLOAD_TASK = 1;
}
