/*
 * Record of one upload: upload kind, id, bucket, remote object name, state, local path, whether to
 * resume it, bytes already sent and whether an append upload is done. New records are made with
 * Builder. They travel between Android components as a Parcelable and are stored as a set of
 * key=value strings, written by toSetString and read back by fromString or, for many records, by
 * fromSetStringList. The string form leaves out uploadId, so a record that goes through it comes
 * back with id 0.
 */
package com.ixrinix.ossloaderbase.data.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ixrinix.logger.Logger;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * 上传的实体类
 */
public class UploadEntity implements Parcelable, Comparable<UploadEntity> {

    private final static String TAG = UploadEntity.class.getSimpleName();
    /** 普通类型 */
    public final static int TYPE_NORMAL = 0;
    /** 追加类型 */
    public final static int TYPE_APPEND = 1;
    /** 断点续传类型 */
    public final static int TYPE_RESUMEABLE = 2;

    /** 上传日志文件存放相对路径 */
    public final static String UPLOAD_LOG_DIR = "app/log/android/";

    /**
     * These private keys name each field in the key=value strings. fromString matches them exactly
     * and case-sensitively, so renaming one makes stored records lose that field when they are
     * read.
     */
    private final static String COLUMN_BUCKET_NAME = "bucketName";
    private final static String COLUMN_REMOTE_NAME = "remoteName";
    private final static String COLUMN_PATH = "path";
    private final static String COLUMN_TYPE = "type";
    private final static String COLUMN_STATE = "state";
    private final static String COLUMN_CURRENT_SIZE = "currentSize";
    private final static String COLUMN_RECOVER = "recover";
    private final static String COLUMN_APPEND_FINISHED = "appendFinished";

    /** 上传类型, 0: 普通上传, 1: 追加上传, 2: resumeable上传 */
    private int type = 0;
    /** 上传id */
    private long uploadId = 0;
    /** oss的bucketName */
    private String bucketName = "";
    /** oss上的远程文件名 */
    private String remoteName = "";
    /** 上传状态 */
    private int state = 0;
    /** 待上传文件路径 */
    private String path = "";
    /** 是否尝试恢复上传 */
    private boolean recover = true;
    /** 上次上传的长度 */
    private long currentSize = 0;
    /** 追加文件是否已经上传完成 */
    private boolean appendFinished = false;

    /**
     * Leaves every field at its default; fromString starts from this and overwrites only the
     * fields found in the set.
     */
    public UploadEntity() {

    }

    /**
     * Reads in writeToParcel's order: int type, long id, two strings, int state, path string,
     * recover byte, long size, then the appendFinished byte. The two methods must change together.
     */
    protected UploadEntity(Parcel in) {
        type = in.readInt();
        uploadId = in.readLong();
        bucketName = in.readString();
        remoteName = in.readString();
        state = in.readInt();
        path = in.readString();
        recover = in.readByte() != 0;
        currentSize = in.readLong();
        appendFinished = in.readByte() != 0;
    }


    /**
     * Copies every Builder field, including the uploadId the Builder stamped when it was made,
     * then logs the names and path.
     */
    public UploadEntity(Builder builder){
        this.bucketName = builder.bucketName;
        this.remoteName = builder.remoteName;
        this.path = builder.path;
        this.uploadId = builder.uploadId;
        this.type = builder.type;
        this.state = builder.state;
        this.recover = builder.recover;
        this.currentSize = builder.currentSize;
        this.appendFinished = builder.appendFinished;
        Logger.i(TAG + "::bucketName = " + bucketName + " remoteName = " + remoteName + " path = " +path);
    }

    /**
     * 获取阿里的bucketName
     * @return
     */
    public String getBucketName() {
        return bucketName;
    }

    /**
     * 设置bucketName
     * @param bucketName
     */
    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    /**
     * remoteName
     * @return
     */
    public String getRemoteName() {
        return remoteName;
    }
    /**
     * 设置remoteName
     * @param remoteName
     */
    public void setRemoteName(String remoteName) {
        this.remoteName = remoteName;
    }

    /**
     * 获取Oss上传的状态
     * @return
     */
    public int getState() {
        return state;
    }

    /**
     * 设置ossupload的业务状态
     * @param state
     */
    public void setState(int state) {
        this.state = state;
    }

    /**
     * 获取当前文件size
     * @return
     */
    public long getCurrentSize() {
        return currentSize;
    }

    /**
     * 设置当前文件的size
     * @param currentSize
     */
    public void setCurrentSize(long currentSize) {
        this.currentSize = currentSize;
    }

    /**
     * 获取待上传的路径
     * @return
     */
    public String getPath() {
        return path;
    }

    /**
     * 设置待上传的路径
     * @param path
     */
    public void setPath(String path) {
        this.path = path;
    }

    /**
     * 获取Type
     * @return
     */
    public int getType() {
        return type;
    }

    /**
     * 设置Type
     * @param type
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * 是否需要恢复上传
     * @return
     */
    public boolean isRecover() {
        return recover;
    }

    /**
     * 设置是否恢复上传
     * @param recover
     */
    public void setRecover(boolean recover) {
        this.recover = recover;
    }

    public boolean isAppendFinished() {
        return appendFinished;
    }

    public void setAppendFinished(boolean appendFinished) {
        this.appendFinished = appendFinished;
    }

    /**
     * 根据字符串转化上传的UploadEntity
     * @param set
     * @return
     */
    public static UploadEntity fromString(Set<String> set) {
        // A null or empty set returns null. Otherwise empty items, items without an "=" and
        // unknown keys are skipped, and fields not present keep their defaults. uploadId is never
        // part of the set, so it stays 0.
        if (set != null && set.size() > 0) {
            // A HashSet has no fixed order. Since each key is distinct, the order does not change
            // the result, but a set with two items for the same key keeps whichever one comes
            // last.
            Iterator<String> iterator = set.iterator();
            UploadEntity upload = new UploadEntity();
            while (iterator.hasNext()) {
                String item = iterator.next();
                if (TextUtils.isEmpty(item)) {
                    continue;
                }
                // Splits on the first "=" only, so a value may hold "=": "path=a=b" sets path to
                // "a=b", and "path=" sets it to "".
                String[] subArray = item.split("=", 2);
                if (subArray.length < 2) {
                    continue;
                }
                switch (subArray[0]) {
                    case COLUMN_BUCKET_NAME:
                        upload.setBucketName(subArray[1]);
                        break;
                    case COLUMN_REMOTE_NAME:
                        upload.setRemoteName(subArray[1]);
                        break;
                    case COLUMN_TYPE:
                        // Integer.parseInt and Long.parseLong throw NumberFormatException on a
                        // non-numeric value such as "type=x". Nothing here catches it, so one bad
                        // item fails the whole conversion.
                        upload.setType(Integer.parseInt(subArray[1]));
                        break;
                    case COLUMN_STATE:
                        upload.setState(Integer.parseInt(subArray[1]));
                        break;
                    case COLUMN_CURRENT_SIZE:
                        upload.setCurrentSize(Long.parseLong(subArray[1]));
                        break;
                    case COLUMN_PATH:
                        upload.setPath(subArray[1]);
                        break;
                    case COLUMN_RECOVER:
                        // Boolean.parseBoolean gives true only for "true" in any letter case; any
                        // other text, including "1" or "", gives false.
                        upload.setRecover(Boolean.parseBoolean(subArray[1]));
                        break;
                    case COLUMN_APPEND_FINISHED:
                        upload.setAppendFinished(Boolean.parseBoolean(subArray[1]));
                        break;
                    default:
                        break;
                }
            }
            // Reached for any non-empty set, even one with no recognised item, which yields an
            // entity with all defaults.
            return upload;
        }
        return null;
    }

    /**
     * 将UploadEntity转化为Set<String>
     * @return
     */
    public Set<String> toSetString() {
        // Each field gets its own key prefix, so the set always has 8 entries. String
        // concatenation turns a null string field into "null": a null path is written as
        // "path=null" and read back by fromString as the four-letter string, not as null.
        Set<String> set = new HashSet<String>();
        set.add(COLUMN_BUCKET_NAME + "=" + bucketName);
        set.add(COLUMN_REMOTE_NAME + "=" +remoteName);
        set.add(COLUMN_TYPE + "=" + type);
        set.add(COLUMN_STATE + "=" + state);
        set.add(COLUMN_CURRENT_SIZE + "=" + currentSize);
        set.add(COLUMN_PATH + "=" + path);
        set.add(COLUMN_RECOVER + "=" + recover);
        set.add(COLUMN_APPEND_FINISHED + "=" + appendFinished);
        return set;
    }

    /**
     * 将Set<String>转化为单个的UploadEntity列表
     * @param list
     * @return
     */
    public static List<UploadEntity> fromSetStringList(List<Set<String>> list) {
        // A null or empty list gives null, not an empty list. Each set maps to one element in the
        // same order, and a null or empty set becomes a null element rather than being skipped.
        if (list != null && list.size() > 0) {
            List<UploadEntity> uploadList = new ArrayList<UploadEntity>();
            for (Set<String> set : list) {
                UploadEntity upload = fromString(set);
                uploadList.add(upload);
            }
            return uploadList;
        }
        return null;
    }

    @Override
    public int compareTo(UploadEntity y) {
        // Orders by state ascending, then by remote name in String.compareTo order. For example,
        // state 1 sorts before state 2, and two records in state 0 named "a" and "b" give a
        // negative result. When states match, both remote names must be non-null.
        if (getState() > y.getState()) {
            return 1;
        }
        if (getState() < y.getState()) {
            return -1;
        }
        return getRemoteName().compareTo(y.getRemoteName());
    }

    /**
     * 是否为普通类型
     * @return
     */
    public boolean isNormalType() {
        return type == TYPE_NORMAL;
    }

    /**
     * 是否为断点续传类型
     * @return
     */
    public boolean isResumeType() {
        return type == TYPE_RESUMEABLE;
    }

    /**
     * 是否为追加类型
     * @return
     */
    public boolean isAppendType() {
        return type == TYPE_APPEND;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the read order of the Parcel constructor; booleans go out as one
        // byte, 1 for true and 0 for false.
        dest.writeInt(type);
        dest.writeLong(uploadId);
        dest.writeString(bucketName);
        dest.writeString(remoteName);
        dest.writeInt(state);
        dest.writeString(path);
        dest.writeByte((byte) (recover ? 1 : 0));
        dest.writeLong(currentSize);
        dest.writeByte((byte) (appendFinished ? 1 : 0));
    }

    /**
     * createFromParcel goes through the protected Parcel constructor; newArray only allocates an
     * empty array of the given size.
     */
    public static final Creator<UploadEntity> CREATOR = new Creator<UploadEntity>() {
        @Override
        public UploadEntity createFromParcel(Parcel in) {
            return new UploadEntity(in);
        }

        @Override
        public UploadEntity[] newArray(int size) {
            return new UploadEntity[size];
        }
    };

    public static final class Builder {
        private String bucketName = "";
        private String remoteName = "";
        private String path = "";
        /**
         * Each Builder stamps its own creation time in milliseconds as the id unless setUploadId
         * replaces it, so two Builders made in the same millisecond get the same id.
         */
        private long uploadId = System.currentTimeMillis();
        /**
         * Defaults: normal type, state 0, recover on, nothing sent, append not finished.
         */
        private int type = 0;
        private int state = 0;
        private boolean recover = true;
        private long currentSize = 0;
        private boolean appendFinished = false;

        /**
         * @param bucketName 阿里的bucket_name
         * @param remoteName 阿里上存储的文件名
         * @param path 本地文件地址
         */
        public Builder(String bucketName, String remoteName, String path) {
            this.bucketName = bucketName;
            this.remoteName = remoteName;
            this.path = path;
        }

        /**
         * @param uploadId UploadEntity的id，默认为当前毫秒数
         */
        public Builder setUploadId(long uploadId) {
            this.uploadId = uploadId;
            return this;
        }

        /**
         * @param type 类型。 {@link UploadEntity#TYPE_NORMAL} 普通上传 {@link UploadEntity#TYPE_APPEND} 追加上传 {@link UploadEntity#TYPE_RESUMEABLE} 断点续传上传
         */
        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        /**
         * @param state 状态
         */
        public Builder setState(int state) {
            this.state = state;
            return this;
        }

        /**
         * @param recover 是否恢复上传
         */
        public Builder setRecover(boolean recover) {
            this.recover = recover;
            return this;
        }

        /**
         * @param currentSize 当前已上传文件大小
         */
        public Builder setCurrentSize(long currentSize) {
            this.currentSize = currentSize;
            return this;
        }

        /**
         * @param appendFinished 追加文件是否上传完毕
         */
        public Builder setIsAppendFinished(boolean appendFinished) {
            this.appendFinished = appendFinished;
            return this;
        }

        /**
         * Each call makes a new entity from the Builder's current values, so one Builder can
         * produce several entities with the same id.
         */
        public UploadEntity build() {
            return new UploadEntity(this);
        }
    }
}
