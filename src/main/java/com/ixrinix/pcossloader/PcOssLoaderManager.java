/*
 * A singleton front end turns download and upload requests into Intents for OssLoaderService and
 * passes the service's results on to registered callbacks. init must run first: it initialises
 * OssManager, keeps the application context, registers a local broadcast receiver and resends
 * unfinished uploads for recovery. The receiver's update, success and failed events go to
 * updateTask, successTask and failedTask. Until init runs, download and upload return without
 * doing anything. Results reach callers only through the DownloadCallback and UploadCallback
 * lists, chosen by taskType 0 for downloads and 1 for uploads.
 */
package com.ixrinix.pcossloader;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixrinix.logger.Logger;
import com.ixrinix.logger.util.LogFile;
import com.ixrinix.ossloaderbase.OssManager;
import com.ixrinix.ossloaderbase.data.DataService;
import com.ixrinix.ossloaderbase.data.entity.DownloadEntity;
import com.ixrinix.ossloaderbase.data.entity.UploadEntity;
import com.ixrinix.pcossloader.broadcast.OssLoaderReceiver;
import com.ixrinix.pcossloader.callback.DownloadCallback;
import com.ixrinix.pcossloader.callback.UploadCallback;
import com.ixrinix.pcossloader.service.OssLoaderService;
import com.ixrinix.pcossloader.util.DirSizeManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import vector.util.TimeFormatter;

public class PcOssLoaderManager implements IOssLoader {
    private static final String TAG = "PcOssLoaderManager";
    private Context context;
    private LocalBroadcastManager broadcastManager;
    private OssLoaderReceiver loaderReceiver;

    // CopyOnWriteArrayList：写时复制容器 线程安全的可变数组
    // 当我们往一个容器添加元素的时候，不直接往当前容器添加,而是先将当前容器进行Copy,
    // 复制出一个新的容器，然后新的容器里添加元素，添加完元素之后,再将原容器的引用指向新的容器
    // 这样做的好处是可以对CopyOnWrite容器进行并发的读，而不需要加锁，因为当前容器不会添加任何元素
    // 所以CopyOnWrite容器也是一种读写分离的思想，读和写不同的容器
    private final CopyOnWriteArrayList<DownloadCallback> downloadObservers = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<UploadCallback> uploadObservers = new CopyOnWriteArrayList<>();

    /**
     * volatile, so the double-checked locking in getInstance cannot hand another thread a
     * reference before the constructor has finished.
     */
    private static volatile PcOssLoaderManager instance;
    private long rootPathSize;

    private PcOssLoaderManager() {
    }

    public static PcOssLoaderManager getInstance() {
        if (instance == null) {
            synchronized (PcOssLoaderManager.class) {
                if (instance == null) {
                    instance = new PcOssLoaderManager();
                }
            }
        }
        return instance;
    }

    public void init(Context context, String userId) {
        OssManager.getInstance().init(context, userId);
        this.context = context.getApplicationContext();
        // On a repeated init the old receiver is unregistered first; otherwise both receivers
        // would stay registered and every event would reach the callbacks twice.
        if (broadcastManager != null && loaderReceiver != null) {
            broadcastManager.unregisterReceiver(loaderReceiver);
        }
        broadcastManager = LocalBroadcastManager.getInstance(this.context);
        loaderReceiver = new OssLoaderReceiver();

        loaderReceiver.setListener(new OssLoaderReceiver.OssLoaderListener() {
            @Override
            public void update(int taskType, String objectKey, long percentage) {
                Logger.i("PcOssLoaderManager::update taskType = " + taskType + " progress = " + percentage);

                updateTask(taskType, objectKey, percentage);
            }

            @Override
            public void success(int taskType, String objectKey,String url) {
                Logger.i("PcOssLoaderManager::success taskType = " + taskType + " objectKey = " + objectKey + " url = " + url);
                successTask(taskType, objectKey,url);
            }

            @Override
            public void failed(int taskType, int code, String msg, String objectKey) {
                Logger.i("PcOssLoaderManager::failed taskType = " + taskType + " code = " + code + " objectKey = " + objectKey);
                failedTask(taskType, code, msg, objectKey);
            }
        });
        IntentFilter intentFilter = new IntentFilter();
        // Only local broadcasts carrying this action are delivered to the receiver, so a sender
        // must use the same string.
        intentFilter.addAction("com.ixrinix.ossloaderbase.ossreceiver");
        // A registration failure is only logged, so init still goes on to recovery, but no
        // progress or result events will arrive.
        try {
            broadcastManager.registerReceiver(loaderReceiver, intentFilter);
        } catch (Throwable t) {
            Logger.i(TAG + " init exception = " + t.toString());
        }
        // The user's unfinished uploads that are to be recovered go back to the service.
        List<UploadEntity> undone = DataService.getInstance().getUnDoneUploads();
        if (!undone.isEmpty()) {
            Intent intent = new Intent(this.context, OssLoaderService.class);
            intent.putExtra("taskType", 1);
            intent.putExtra("recover", true);
            // The extra needs an ArrayList of Parcelables, so the List from DataService is copied
            // into one.
            intent.putParcelableArrayListExtra("recoverUploads", new ArrayList<>(undone));
            startService(this.context, intent);
        }
    }

    /**
     * 清理
     */
    public void clear() {
        // Unregisters the receiver but keeps the context, so later requests still start the
        // service while no callbacks receive results. Any exception, for example from calling this
        // before init, is logged and swallowed.
        try {
            broadcastManager.unregisterReceiver(loaderReceiver);
        } catch (Throwable t) {
            Logger.i(TAG + " clear exception = " + t.toString());
        }
    }

    /**
     * 1024*1024*500 = 524,288,000 bytes (500 MiB), which still fits in an int. This class only
     * stores the limit and hands it out through the getter and setter.
     */
    private static final int MAX_DOWNLOAD_FILE_SIZE = 1024*1024*500;//最大下载文件限制
    private int maxDownloadFileSize = MAX_DOWNLOAD_FILE_SIZE;

    /**
     * 1024*1024*50 = 52,428,800 bytes (50 MiB).
     */
    private static final int MAX_UPLOAD_FILE_SIZE = 1024*1024*50;//最大上传文件限制
    private int maxUploadFileSize = MAX_UPLOAD_FILE_SIZE;

    /**
     * 下载
     *
     * @param bucketName   桶名
     * @param filePath     oss文件名，包含其路径，如：custom/model/filename_guid_update-date.zip
     * @param downloadPath 下载到本地的文件全路径，包含文件名本身
     */
    public void download(String bucketName, String filePath, String downloadPath) {
        // A convenience overload that always asks for the task to be restarted.
        download(bucketName, filePath, downloadPath, true);
    }

    @Override
    public void download(String bucketName, String filePath, String downloadPath, boolean isRestart) {
        // Without init there is no context, so the request is dropped silently.
        if (context == null) {
            return;
        }
        DownloadEntity downloadObject = new DownloadEntity();
        downloadObject.setBucketName(bucketName);
        downloadObject.setRemoteName(filePath);
        downloadObject.setFileName(downloadPath);
        downloadObject.setRestartTask(isRestart);

        Intent intent = new Intent(context, OssLoaderService.class);
        // This extra uses the same codes that updateTask, successTask and failedTask switch on: 0
        // is a download and 1 an upload.
        intent.putExtra("taskType", 0);
        intent.putExtra("downloadObject", downloadObject);
        startService(context, intent);
    }

    private void startService(Context context, Intent intent) {
        // Android 8.0 及以上需以前台服务方式启动
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    @Override
    public void deleteDownload(String objectKey) {
        // Only the stored download record is removed, through DataService; no Intent is sent to
        // the service here.
        DataService.getInstance().deleteDownload(objectKey);
    }

    public enum UploadLogStrategy{
        STRATEGY_ALL,
        STRATEGY_BY_TIME
    }
    /**
     * 指定bucket名，上传本地文件到oss上
     *
     * @param bucketName    桶名
     * @param filePath      oss文件名，包含其路径，如：custom/model/filename_guid_update-date.zip
     * @param uploadPath    本地上传文件路径+文件名
     * @param isCheckPoint  是否断点续传
     * @param needCheckName 同一bucket的相同objectKey已存在时的处理标志
     */
    @Override
    public void upload(String bucketName, String filePath, String uploadPath, boolean isCheckPoint, boolean needCheckName) {
        if (context == null) {
            Logger.w("PcOssLoaderManager::context is null");
            return;
        }

        Logger.w("PcOssLoaderManager::upload start loader service");

        UploadEntity.Builder builder = new UploadEntity.Builder(bucketName, filePath, uploadPath);

        // Resumable uploads get type 2; otherwise the type is left as the builder sets it.
        if (isCheckPoint) {
            builder.setType(2);
        }
        // needCheckName is passed on as the entity's recover flag.
        builder.setRecover(needCheckName);

        UploadEntity uploadObject = builder.build();

        Intent intent = new Intent(context, OssLoaderService.class);
        intent.putExtra("taskType", 1);
        intent.putExtra("uploadObject", uploadObject);
        startService(context, intent);
    }

    @Override
    public void deleteUpload(String filePath) {
        DataService.getInstance().deleteUpload(filePath);
    }

    /**
     * Returns the local file paths of the uploads DataService reports as unfinished, in its order,
     * or an empty list when there are none.
     */
    public List<String> getUnDoneUploadPaths() {
        ArrayList<String> paths = new ArrayList<>();
        List<UploadEntity> UploadEntities = DataService.getInstance().getUnDoneUploads();
        for (UploadEntity uploadEntity : UploadEntities) {
            paths.add(uploadEntity.getPath());
        }
        return paths;
    }

    /**
     * 本地缓存的根目录路径
     */
    public void setRootPath(String rootPath) {
        DirSizeManager.getInstance().setRootPath(rootPath);
    }

    /**
     * 获取本地根目录地址
     */
    public String getRootPath() {
        return DirSizeManager.getInstance().getRootPath();
    }

    /**
     * synchronized makes the contains check and the add one step, so two threads cannot register
     * the same callback twice. The dispatch loops iterate a snapshot of the copy-on-write list, so
     * registering from inside a callback does not disturb them.
     */
    public synchronized void registerDownloadCallback(DownloadCallback downloadCallback) {
        if (!downloadObservers.contains(downloadCallback)) {
            downloadObservers.add(downloadCallback);
        } else {
            Logger.i("PcOssLoaderManager 已注册下载观察者，无需重复注册！");
        }
    }

    public synchronized void unregisterDownloadCallback(DownloadCallback downloadCallback) {
        downloadObservers.remove(downloadCallback);
    }

    public synchronized void registerUploadCallback(UploadCallback uploadCallback) {
        if (!uploadObservers.contains(uploadCallback)) {
            uploadObservers.add(uploadCallback);
        } else {
            Logger.i("PcOssLoaderManager 已注册上传观察者，无需重复注册！");
        }
    }

    /**
     * Null is ignored, and removing a callback that was never registered leaves the list
     * unchanged.
     */
    public synchronized void unregisterUploadCallback(UploadCallback uploadCallback) {
        if(uploadCallback==null){
            return;
        }

        uploadObservers.remove(uploadCallback);
    }

    // taskType：0 下载，1 上传
    private void updateTask(int taskType, String objectKey, long percentage) {
        // Any taskType other than 0 or 1 is logged and ignored. Progress is passed on as received,
        // without range checks.
        Logger.i("PcOssLoaderManager::updateTask taskType = " + taskType + " objectKey = " + objectKey+" progress = "+percentage);
        switch (taskType) {
            case 0: {
                for (DownloadCallback downloadCallback : downloadObservers) {
                    downloadCallback.updateDownloadProgress(objectKey, percentage);
                }
                break;
            }
            case 1: {
                for (UploadCallback uploadCallback : uploadObservers) {
                    uploadCallback.updateUploadProgress(objectKey, percentage);
                }
                break;
            }
        }
    }

    /**
     * Unlike the progress and failure paths, this method is synchronized, so a success dispatch
     * cannot interleave with register or unregister calls. Null entries are skipped. For uploads,
     * the third argument, the url from the receiver, is handed to uploadSuccess.
     */
    private synchronized void successTask(int taskType, String objectKey,String path) {
        Logger.i("PcOssLoaderManager::successTask taskType = " + taskType + " objectKey = " + objectKey
            +"    downloadObservers size = "+downloadObservers.size()+"      uploadObservers size = "+uploadObservers.size());
        switch (taskType) {
            case 0: {
                for (DownloadCallback downloadCallback : downloadObservers) {
                    if(downloadCallback==null){
                        continue;
                    }
                    downloadCallback.downloadSuccess(objectKey);
                }
                break;
            }
            case 1: {
                for (UploadCallback uploadCallback : uploadObservers) {
                    if(uploadCallback==null){
                        continue;
                    }
                    uploadCallback.uploadSuccess(objectKey,path);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Each callback gets the key, then the error code and the message. An exception thrown by one
     * callback stops delivery to the remaining ones.
     */
    private void failedTask(int taskType, int code, String msg, String objectKey) {
        Logger.d("PcOssLoaderManager::failedTask taskType = " + taskType + " code = " + code + " objectKey = " + objectKey);
        switch (taskType) {
            case 0: {
                for (DownloadCallback downloadCallback : downloadObservers) {
                    downloadCallback.downloadFailed(objectKey, code, msg);
                }
                break;
            }
            case 1: {
                for (UploadCallback uploadCallback : uploadObservers) {
                    uploadCallback.uploadFailed(objectKey, code, msg);
                }
                break;
            }
        }
    }

    public int getMaxDownloadFileSize() {
        return maxDownloadFileSize;
    }

    public void setMaxDownloadFileSize(int maxDownloadFileSize) {
        this.maxDownloadFileSize = maxDownloadFileSize;
    }

    public int getMaxUploadFileSize() {
        return maxUploadFileSize;
    }

    public void setMaxUploadFileSize(int maxUploadFileSize) {
        this.maxUploadFileSize = maxUploadFileSize;
    }

    //上传log文件
    public void uploadLogFile(UploadLogStrategy strategy, long dateStart,long dateEnd,String nickName,String guid) {
        // STRATEGY_ALL uploads the path LogFile gives for all logs; any other strategy uploads the
        // path for dateStart to dateEnd. The object goes under app/log/android/, named
        // nickName_guid_ followed by the current time as yyyy-MM-dd HH:mm:ss and .zip. It is sent
        // with an empty bucket name, no checkpoint and needCheckName false. Errors while building
        // the request are logged instead of thrown.
        try {
            String path = "";
            if (strategy==UploadLogStrategy.STRATEGY_ALL){
                path = LogFile.getLogAllFilePath();
            }else {
                path = LogFile.getLogFilePathByTime(dateStart,dateEnd);
            }
            String dateString = TimeFormatter.INSTANCE.convert(System.currentTimeMillis(),"yyyy-MM-dd HH:mm:ss");
            String remoteFile = "app/log/android/" + nickName + "_" + guid + "_"+dateString+".zip";
            upload("",remoteFile,path,false,false);
        } catch (Throwable t) {
            Logger.e(TAG + " uploadLogFile exception = " + t.toString());
        }
    }
}
