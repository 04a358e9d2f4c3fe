package com.ixrinix.ossloaderbase;

import java.util.Map;

/**
 * 针对Oss操作的回调
 */
public interface OnOperationCallback {
    //启动之前
    void beforeOperation();
    // 请求后的回调
    void onSuccessResult(Map<String, Object> resultMap);
    // 失败时的回调
    void onOperationFinish(int errorCode, String message);
}
