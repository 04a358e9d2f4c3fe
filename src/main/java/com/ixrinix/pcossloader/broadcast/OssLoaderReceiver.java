/*
 * Turns broadcast intents about OSS transfer tasks into calls on the one OssLoaderListener set
 * through setListener. onReceive reads the task type, state, object key and url extras. By state,
 * it forwards a progress value, a success with url, or a failure code and message. States other
 * than the three handled cases are dropped, and with no listener set every broadcast is only
 * logged.
 */
package com.ixrinix.pcossloader.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixrinix.logger.Logger;
import com.ixrinix.ossloaderbase.Constants;

public class OssLoaderReceiver extends BroadcastReceiver {
    private static final String TAG = OssLoaderReceiver.class.getSimpleName();
    private OssLoaderListener listener;
    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.i(TAG + " onReceive::intent = " + intent);
        // The listener check comes after the log line, so unhandled broadcasts still show in the
        // log.
        if(listener == null)
            return;
        int taskType = intent.getIntExtra("taskType", -1);
        // 0: 进度更新, 1: 成功, 2: 失败
        int taskState = intent.getIntExtra("taskState", 0);
        String aliOssKey = intent.getStringExtra("objectKey");
        String url = intent.getStringExtra("url");
        switch (taskState){
            case 0:
                long taskProgress = intent.getLongExtra("taskProgress", 0);
                listener.update(taskType, aliOssKey, taskProgress);
                break;
            case Constants.SUCCESS_STATE:
                listener.success(taskType, aliOssKey, url);
                break;
            case Constants.FAILED_STATE:
                // Both extras fall back when absent: code becomes -1 and failedMsg becomes null.
                int code = intent.getIntExtra("code", -1);
                String failedMsg = intent.getStringExtra("failedMsg");
                listener.failed(taskType, code, failedMsg, aliOssKey);
                break;
        }
    }

    // 对象侦听
    public interface OssLoaderListener{
        void update(int taskType, String aliOssKey, long progress);
        void success(int taskType, String aliOssKey, String url);
        /**
         * Unlike update and success, failed takes the object key as its last argument.
         */
        void failed(int taskType, int code, String failedMsg, String aliOssKey);
    }

    /**
     * Holds a single listener, so a later call replaces the earlier one and null stops all
     * dispatch.
     */
    public void setListener(OssLoaderListener listener) {
        this.listener = listener;
    }
}
