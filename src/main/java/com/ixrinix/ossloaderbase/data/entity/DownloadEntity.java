/*
 * Record of one download: an id, the bucket and remote object name, the local file name, a state
 * code and a flag for whether the task restarts. It can be passed between Android components as a
 * Parcelable. Its public column name constants and table name match the labels that toString
 * prints.
 */
package com.ixrinix.ossloaderbase.data.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

/**
 * 下载实体
 */
public class DownloadEntity implements Parcelable {
    private static final String TAG = "DownloadEntity";
    /**
     * Stays 0 when the no-argument constructor is used.
     */
    private long downloadId = 0;

    public static final String COLUMN_DOWNLOAD_ID = "download_id";
    public static final String COLUMN_BUCKET_NAME = "bucket_name";
    public static final String COLUMN_REMOTE_NAME = "remote_name";
    public static final String COLUMN_FILE_NAME = "file_name";
    public static final String COLUMN_STATE = "state";
    public static final String COLUMN_RESTART_TASK = "restart_task";

    /** 下载状态 */
    public static final int INIT_STATE = 0;
    public static final int SUCCESS_STATE = 100;
    public static final int FAILED_STATE = 200;
    public static final int PROCESS_STATE = 300;
    /**
     * 是否重启下载任务
     */
    private boolean restartTask = true;

    private static final String EQUAL_SYMBLE = " = ";
    private static final String SPACE_SYMBLE = " , ";

    public final static String TABLE_NAME = "download";

    private String bucketName = "";
    private String remoteName = "";
    private String fileName = "";
    /**
     * Starts at INIT_STATE (0); the other states are 100 for success, 200 for failed and 300 for
     * in progress.
     */
    private int state = 0;

    public DownloadEntity() {
    }

    public DownloadEntity(long downloadId, String bucketName, String remoteName, String fileName, int state, boolean restartTask) {
        this.downloadId = downloadId;
        this.bucketName = bucketName;
        this.remoteName = remoteName;
        this.fileName = fileName;
        this.state = state;
        this.restartTask = restartTask;
    }

    /**
     * The id is milliseconds since boot from elapsedRealtime, while the four-argument constructor
     * below uses wall-clock milliseconds. Ids from the two are therefore drawn from different
     * clocks and cannot be compared. Both start in state 0.
     */
    public DownloadEntity(String bucketName, String remoteName, String fileName) {
        this(SystemClock.elapsedRealtime(), bucketName, remoteName, fileName, 0, true);
    }

    /**
     * Unlike the three-argument form, the caller chooses whether the task restarts.
     */
    public DownloadEntity(String bucketName, String remoteName, String fileName, boolean restartTask) {
        this(System.currentTimeMillis(), bucketName, remoteName, fileName, 0, restartTask);
    }

    /**
     * Fields are read in the same order writeToParcel writes them: long id, three strings, int
     * state, then a byte that is nonzero when restartTask is true. Changing either method's order
     * without the other corrupts every entity passed through a Parcel.
     */
    protected DownloadEntity(Parcel in) {
        downloadId = in.readLong();
        bucketName = in.readString();
        remoteName = in.readString();
        fileName = in.readString();
        state = in.readInt();
        restartTask = in.readByte() != 0;
    }

    public static final Creator<DownloadEntity> CREATOR = new Creator<DownloadEntity>() {
        @Override
        public DownloadEntity createFromParcel(Parcel in) {
            return new DownloadEntity(in);
        }

        @Override
        public DownloadEntity[] newArray(int size) {
            return new DownloadEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(downloadId);
        dest.writeString(bucketName);
        dest.writeString(remoteName);
        dest.writeString(fileName);
        dest.writeInt(state);
        dest.writeByte((byte) (restartTask ? 1 : 0));
    }

    public long getDownloadId() {
        return downloadId;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getRemoteName() {
        return remoteName;
    }

    public String getFileName() {
        return fileName;
    }

    public int getState() {
        return state;
    }

    public boolean isRestartTask() {
        return restartTask;
    }

    public void setRestartTask(boolean restartTask) {
        this.restartTask = restartTask;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public void setRemoteName(String remoteName) {
        this.remoteName = remoteName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public String toString() {
        // Example: id 5, bucket b, remote r, file f, state 0 and restart true print as Download
        // {download_id = 5 , bucket_name = b , remote_name = r , file_name = f , state = 0 ,
        // restart_task = true}.
        StringBuilder sb = new StringBuilder();
        sb.append("Download {");
        sb.append(COLUMN_DOWNLOAD_ID + EQUAL_SYMBLE + downloadId + SPACE_SYMBLE);
        sb.append(COLUMN_BUCKET_NAME + EQUAL_SYMBLE + bucketName + SPACE_SYMBLE);
        sb.append(COLUMN_REMOTE_NAME + EQUAL_SYMBLE + remoteName + SPACE_SYMBLE);
        sb.append(COLUMN_FILE_NAME + EQUAL_SYMBLE + fileName + SPACE_SYMBLE);
        sb.append(COLUMN_STATE + EQUAL_SYMBLE + state + SPACE_SYMBLE);
        sb.append(COLUMN_RESTART_TASK + EQUAL_SYMBLE + restartTask);
        sb.append("}");
        return sb.toString();
    }

}
