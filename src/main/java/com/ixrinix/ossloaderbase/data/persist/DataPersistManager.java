/*
 * Stores upload records through UploadUtils as one string set per record, keyed by remote name and
 * converted with toSetString and UploadEntity.fromString. Loading unfinished uploads also prunes
 * storage: records that succeeded or cannot be recovered are deleted rather than returned, and the
 * rest come back sorted.
 */
package com.ixrinix.ossloaderbase.data.persist;

import com.ixrinix.ossloaderbase.data.IDataInterface;
import com.ixrinix.ossloaderbase.data.entity.DownloadEntity;
import com.ixrinix.ossloaderbase.data.entity.UploadEntity;
import com.ixrinix.ossloaderbase.data.util.UploadUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class DataPersistManager implements IDataInterface {

    private static final String TAG = DataPersistManager.class.getSimpleName();

    @Override
    public void init() {

    }

    @Override
    public synchronized void saveDownload(DownloadEntity downloadEntity) {

    }

    @Override
    public synchronized List<DownloadEntity> getDownloadList() {
        return null;
    }

    @Override
    public synchronized List<DownloadEntity> getDownloadList(int state) {
        return null;
    }

    @Override
    public synchronized void insertNewDownload(DownloadEntity downloadEntity) {

    }

    @Override
    public synchronized void deleteDownload(DownloadEntity downloadEntity) {

    }

    @Override
    public void deleteDownload(String remoteName) {

    }

    @Override
    public synchronized void deleteAllDownloads() {

    }

    @Override
    public synchronized List<DownloadEntity> getUnDoneDownloads() {
        return null;
    }

    @Override
    public synchronized List<UploadEntity> getUnDoneUploads() {
        List<Set<String>> setList = UploadUtils.getAll();
        // Returns null when nothing is stored, but an empty list when records exist and all are
        // pruned.
        if (setList == null || setList.size() <= 0) {
            return null;
        }
        List<UploadEntity> uploadList = new ArrayList<>();
        for (Set<String> set : setList) {
            // Each set is parsed back into an entity. A record is kept only if its state is not
            // success and isRecover is true; otherwise its stored entry is deleted.
            UploadEntity uploadEntity = UploadEntity.fromString(set);
            // state 100: success
            if (uploadEntity.getState() != 100 && uploadEntity.isRecover()) {
                uploadList.add(uploadEntity);
            } else {
                UploadUtils.delete(uploadEntity.getRemoteName());
            }
        }
        // Sorting uses UploadEntity's natural ordering.
        Collections.sort(uploadList);
        return uploadList;
    }

    @Override
    public synchronized void updateUpload(UploadEntity uploadEntity) {
        // Overwrites the stored record under its remote name with the entity's current fields.
        UploadUtils.saveSetString(uploadEntity.getRemoteName(), uploadEntity.toSetString());
    }

    @Override
    public synchronized void insertNewUpload(UploadEntity uploadEntity) {
        // A non-append upload is not written when a record with its name already exists;
        // append-type uploads always go through addSetString.
        if (!uploadEntity.isAppendType()) {
            if (UploadUtils.getSetString(uploadEntity.getRemoteName()) != null) {
                return;
            }
        }
        UploadUtils.addSetString(uploadEntity.getRemoteName(), uploadEntity.toSetString());
    }

    @Override
    public void deleteUpload(UploadEntity upload) {
        // Null uploads are ignored; the String overload passes the name straight to UploadUtils.
        if (upload == null)
            return;
        UploadUtils.delete(upload.getRemoteName());
    }

    @Override
    public void deleteUpload(String remoteName) {
        UploadUtils.delete(remoteName);
    }
}
