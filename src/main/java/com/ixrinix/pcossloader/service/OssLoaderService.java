/*
 * Started service that keeps two in-memory queues, one for downloads and one for uploads, each
 * guarded by an AtomicBoolean busy flag. onStartCommand adds a task from the intent, or a
 * recovered batch, persists new tasks, and starts the head of the queue if that queue is idle.
 * When a task finishes or fails it is removed from its list, its state is saved through
 * DataService, a broadcast is sent, and the next head is started. On Android O and later the
 * service goes foreground with an empty notification on a channel it creates itself.
 */
package com.ixrinix.pcossloader.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixrinix.logger.Logger;
import com.ixrinix.ossloaderbase.Constants;
import com.ixrinix.ossloaderbase.data.DataService;
import com.ixrinix.ossloaderbase.data.entity.DownloadEntity;
import com.ixrinix.ossloaderbase.data.entity.UploadEntity;
import com.ixrinix.pcossloader.oss.download.Download;
import com.ixrinix.pcossloader.oss.upload.Upload;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Queues downloads and uploads and runs at most one of each at a time. Results go out as local
 * broadcasts with action "com.ixrinix.ossloaderbase.ossreceiver".
 */
public class OssLoaderService extends Service {

    private static final String TAG = "OssLoaderService";

    /**
     * Intent extras read by onStartCommand: the task type, a single parcelled entity, or, when
     * ARG_RECOVER is true, a parcelled list to re-queue.
     */
    public static final String ARG_TASK_TYPE = "taskType";
    public static final String ARG_UPLOAD_OBJECT = "uploadObject";
    public static final String ARG_DOWNLOAD_OBJECT = "downloadObject";

    public static final String ARG_RECOVER = "recover";
    public static final String ARG_RECOVER_DOWNLOADS = "recoverDownloads";
    public static final String ARG_RECOVER_UPLOADS = "recoverUploads";

    /**
     * Values of ARG_TASK_TYPE; TYPE_ILLEGAL is the default when the extra is missing and only
     * leads to a warning.
     */
    public static final int TYPE_DOWNLOAD = 0;
    public static final int TYPE_UPLOAD = 1;
    public static final int TYPE_ILLEGAL = -1;

    /**
     * Waiting and running downloads. A task stays here until it succeeds or fails and is then
     * removed by reference, so inserting at the front while one runs does not disturb it.
     */
    private List<DownloadEntity> downloadList;

    /**
     * Waiting and running uploads, held under the same removal rule as downloads.
     */
    private List<UploadEntity> uploadList;

    /**
     * True while a task from that queue is running; compareAndSet from false to true lets only one
     * caller start a task when the queue is idle.
     */
    private AtomicBoolean downloading;
    private AtomicBoolean uploading;


    /**
     * Channel used for the foreground notification on Android O and later.
     */
    public static final String CHANNEL_ID = "loader";
    public static final String CHANNEL_NAME = "上传消息";

    @Override
    public void onCreate() {
        super.onCreate();
        // The channel is created before the notification is built on it. A failure to create it is
        // only logged, and startForeground is still called with id 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            try {
                notificationManager.createNotificationChannel(notificationChannel);
            } catch (Exception e) {
                Logger.w("OssLoaderService::createNotificationChannel e = " + e.toString());
            }
            Notification notification = new Notification.Builder(getApplicationContext(), CHANNEL_ID).build();
            startForeground(1, notification);
        }
        downloading = new AtomicBoolean(false);
        uploading = new AtomicBoolean(false);
        // downloadList is created only when absent, while uploadList is always replaced; on a
        // fresh service both start empty.
        if (null == downloadList) {
            downloadList = new ArrayList<>();
        }
        uploadList = new ArrayList<>();
    }

    /**
     * Synchronized so that enqueueing and the idle check of one start request cannot interleave
     * with another. A null intent, as on a system restart of the service, does nothing.
     */
    @Override
    public synchronized int onStartCommand(Intent intent, int flags, int startId) {
        if (null == intent) {
            return super.onStartCommand(intent, flags, startId);
        }
        final int type = intent.getIntExtra(ARG_TASK_TYPE, TYPE_ILLEGAL);
        final boolean recover = intent.getBooleanExtra(ARG_RECOVER, false);

        if (type == TYPE_DOWNLOAD) {
            if (!recover) {
                // 下载任务
                final DownloadEntity downloadObject = intent.getParcelableExtra(ARG_DOWNLOAD_OBJECT);
                if (null != downloadObject) {
                    if (!checkContain(downloadObject)) {
                        // New downloads go to the front, so a later request runs before earlier
                        // waiting ones, and are persisted. A duplicate remote name is dropped
                        // without any broadcast.
                        downloadList.add(0, downloadObject);
                        DataService.getInstance().insertNewDownload(downloadObject);
                    }
                }
            } else {
                ArrayList<DownloadEntity> recoverDownloads = intent.getParcelableArrayListExtra(ARG_RECOVER_DOWNLOADS);
                if (null != recoverDownloads && recoverDownloads.size() > 0) {
                    // Recovered tasks are appended after anything already queued, with no
                    // duplicate check and no persisting.
                    downloadList.addAll(recoverDownloads);
                }
            }
            if (null != downloadList && downloadList.size() > 0) {
                // Starts the head only when the queue is idle; otherwise the new task waits until
                // downloadNext reaches it.
                if (downloading.compareAndSet(false, true)) {
                    final DownloadEntity object = downloadList.get(0);
                    if (null != object) {
                        download(getApplicationContext(), object);
                    }
                }
            } else {
                Logger.i("OssLoaderService::下载任务列表为空，没有任务可进行");
            }
        } else if (type == TYPE_UPLOAD) {
            if (!recover) {
                final UploadEntity uploadEntity = intent.getParcelableExtra(ARG_UPLOAD_OBJECT);
                if (null != uploadEntity) {
                    if (!checkUploadContain(uploadEntity)) {
                        // Same front insertion and persistence as for downloads; append tasks go
                        // to the end in arrival order and skip the duplicate check.
                        uploadList.add(uploadEntity.isAppendType() ? uploadList.size() : 0, uploadEntity);
                        DataService.getInstance().insertNewUpload(uploadEntity);
                    }
                }
            } else {
                ArrayList<UploadEntity> recoverUploads = intent.getParcelableArrayListExtra(ARG_RECOVER_UPLOADS);
                if (null != recoverUploads && recoverUploads.size() > 0) {
                    uploadList.addAll(recoverUploads);
                }
            }
            Logger.i("OssLoaderService::上传任务列表长度为：" + uploadList.size());
            if (null != uploadList && uploadList.size() > 0) {
                // Same idle check as for downloads; a busy queue leaves the task waiting for
                // uploadNext.
                if (uploading.compareAndSet(false, true)) {
                    final UploadEntity uploadEntity = uploadList.get(0);
                    if (null != uploadEntity) {
                        upload(getApplicationContext(), uploadEntity);
                    }
                } else {
                    Logger.i("OssLoaderService::is uploading, can't upload two tasks");
                }
            } else {
                Logger.i("OssLoaderService::上传任务列表为空，没有任务可进行");
            }
        } else {
            Logger.w("OssLoaderService illegal type! type = " + type);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * 检测待下载任务已存在
     *
     * @param download 待下载任务
     * @return 存在性
     */
    private boolean checkContain(DownloadEntity download) {
        // Duplicates are judged by remote name alone, across waiting and running tasks.
        for (DownloadEntity downloadEntity : downloadList) {
            if (downloadEntity.getRemoteName().equals(download.getRemoteName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 检测待上传任务已存在
     *
     * @param upload 待上传任务
     * @return 存在性
     */
    private boolean checkUploadContain(UploadEntity upload) {
        // Repeated append tasks for one key are all queued.
        if (upload.isAppendType()) {
            return false;
        }
        for (UploadEntity uploadEntity : uploadList) {
            if (uploadEntity.getRemoteName().equals(upload.getRemoteName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The task is marked as running and saved before Download starts, and Download reports back
     * through ITaskListener.
     */
    private void download(final Context context, final DownloadEntity object) {
        object.setState(DownloadEntity.PROCESS_STATE);
        DataService.getInstance().saveDownload(object);
        Logger.i("OssLoaderService::下载任务长度为：" + downloadList.size());
        Download.getInstance().download(context, object.getBucketName(), object.getRemoteName(), object.getFileName(), true, new ITaskListener() {
            @Override
            public void update(int progress) {
                Logger.i("OssLoaderService::update progress = " + progress);
                Intent intent = new Intent();
                intent.putExtra(ARG_TASK_TYPE, TYPE_DOWNLOAD);
                // Widened to long so that receivers read taskProgress the same way for downloads
                // and uploads.
                intent.putExtra("taskProgress", (long) progress);
                intent.putExtra("objectKey", object.getRemoteName());
                intent.setAction("com.ixrinix.ossloaderbase.ossreceiver");
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
            }

            @Override
            public void success() {
                Logger.i("OssLoaderService::downloadSuccess");
                Intent intent = new Intent();
                intent.putExtra(ARG_TASK_TYPE, TYPE_DOWNLOAD);
                intent.putExtra("taskState", Constants.SUCCESS_STATE);
                intent.putExtra("objectKey", object.getRemoteName());
                intent.setAction("com.ixrinix.ossloaderbase.ossreceiver");
                // Removed by reference before downloadNext reads the head, so the finished task is
                // not started again.
                downloadList.remove(object);
                object.setState(DownloadEntity.SUCCESS_STATE);
                DataService.getInstance().saveDownload(object);
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                downloadNext();
            }

            @Override
            public void failed(int code, String msg) {
                Logger.i("OssLoaderService::failed code = " + code + " msg = " + msg);
                Intent intent = new Intent();
                intent.putExtra(ARG_TASK_TYPE, TYPE_DOWNLOAD);
                intent.putExtra("taskState", Constants.FAILED_STATE);
                intent.putExtra("code", code);
                intent.putExtra("failedMsg", msg);
                intent.putExtra("objectKey", object.getRemoteName());
                intent.setAction("com.ixrinix.ossloaderbase.ossreceiver");
                downloadList.remove(object);
                object.setState(DownloadEntity.FAILED_STATE);
                DataService.getInstance().saveDownload(object);
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                downloadNext();
            }
        });
    }

    /**
     * Clears the busy flag, then claims it again and starts the head if any download is still
     * waiting.
     */
    private void downloadNext() {
        downloading.compareAndSet(true, false);
        if (null != downloadList && downloadList.size() > 0) {
            downloading.compareAndSet(false, true);
            download(getApplicationContext(), downloadList.get(0));
        }
    }

    private void upload(final Context context, final UploadEntity uploadEntity) {
        Logger.i("OssLoaderService::upload remoteName = " + uploadEntity.getRemoteName() + " path = " + uploadEntity.getPath());
        // State 300 is saved before the upload starts; success later saves 100 and failure saves
        // 200.
        uploadEntity.setState(300);
        DataService.getInstance().updateUpload(uploadEntity);
        Upload.getInstance().upload(context, uploadEntity, new Upload.UploadListener() {
            @Override
            public void update(long progress) {
                Intent intent = new Intent();
                intent.putExtra(ARG_TASK_TYPE, TYPE_UPLOAD);
                // The 0 to 10000 value from Upload is forwarded unchanged.
                intent.putExtra("taskProgress", progress);
                intent.putExtra("objectKey", uploadEntity.getRemoteName());
                intent.setAction("com.ixrinix.ossloaderbase.ossreceiver");
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
            }

            @Override
            public void success(String url, String remotePath) {
                Logger.i("OssLoaderService::uploadSuccess remotePath = " + remotePath + "  url = " + url);
                // An append that is not the final one reports an empty key. It is dequeued and the
                // next task is started, with no broadcast and no state change.
                if (uploadEntity.isAppendType() && TextUtils.isEmpty(remotePath)) {
                    uploadList.remove(uploadEntity);
                    uploadNext();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra(ARG_TASK_TYPE, TYPE_UPLOAD);
                    intent.putExtra("taskState", Constants.SUCCESS_STATE);
                    intent.putExtra("objectKey", uploadEntity.getRemoteName());
                    intent.putExtra("url", url);
                    intent.setAction("com.ixrinix.ossloaderbase.ossreceiver");
                    uploadList.remove(uploadEntity);
                    uploadEntity.setState(100);
                    DataService.getInstance().updateUpload(uploadEntity);
                    LocalBroadcastManager.getInstance(OssLoaderService.this.getApplicationContext()).sendBroadcast(intent);
                    uploadNext();
                }
            }

            @Override
            public void failed(int code, String msg) {
                Logger.i("OssLoaderService::failed code = " + code + " msg = " + msg);
                Intent intent = new Intent();
                intent.putExtra(ARG_TASK_TYPE, TYPE_UPLOAD);
                intent.putExtra("taskState", Constants.FAILED_STATE);
                intent.putExtra("code", code);
                intent.putExtra("failedMsg", msg);
                intent.putExtra("objectKey", uploadEntity.getRemoteName());
                intent.setAction("com.ixrinix.ossloaderbase.ossreceiver");
                uploadList.remove(uploadEntity);
                // A failed task is dropped from the queue rather than retried, and the queue moves
                // on.
                uploadEntity.setState(200);
                DataService.getInstance().updateUpload(uploadEntity);
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                uploadNext();
            }
        });
    }

    /**
     * Same hand-off as downloadNext: release the flag, then claim it again for the head if any
     * upload is still waiting.
     */
    private void uploadNext() {
        Logger.i("OssLoaderService::uploadNext uploadList.size = " + uploadList.size());
        uploading.compareAndSet(true, false);
        if (null != uploadList && uploadList.size() > 0) {
            uploading.compareAndSet(false, true);
            upload(getApplicationContext(), uploadList.get(0));
        }
    }
}
