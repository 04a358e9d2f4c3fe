/*
 * Holds download and upload task records in memory as plain lists: one master download list plus
 * waiting and failed sub-lists that each state change must keep in step. Downloads are matched by
 * download id when a state is saved, but by remote name when inserted or deleted. A state save
 * only updates entries already present, so a task must be inserted first. A separately supplied
 * unfinished-download list is also updated on state saves, and it drops entries that succeed.
 * Uploads live in a single list that serves as both the full and the unfinished list; it is
 * created on first insert or supplied from outside.
 */
package com.ixrinix.ossloaderbase.data.mem;

import com.ixrinix.logger.Logger;
import com.ixrinix.ossloaderbase.data.entity.DownloadEntity;
import com.ixrinix.ossloaderbase.data.entity.UploadEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MemManager implements IMemManager {

    private static final String TAG = MemManager.class.getSimpleName();

    // 保存所有的下载任务，包括下载成功、失败和进行中
    private List<DownloadEntity> downloadList = new ArrayList<>();
    /**
     * Waiting sub-list, newest first, holding entries whose state is INIT_STATE; insertNewDownload
     * puts the same entity object here and in downloadList.
     */
    private List<DownloadEntity> initDownloadList = new ArrayList<>();
    private List<DownloadEntity> failedDownloadList = new ArrayList<>();
    /**
     * Stays null until saveUnDoneDownloads supplies a list, so saveDownload checks for null before
     * touching it.
     */
    private List<DownloadEntity> undoneDownloadList;

    /**
     * Null until insertNewUpload creates it or saveUnDoneUploads supplies one; getUploadList and
     * getUnDoneUploads both return this same field.
     */
    private List<UploadEntity> uploadList;

    @Override
    public synchronized void saveDownload(DownloadEntity downloadEntity) {
        DownloadEntity temp;
        // Only the first entry with the same download id gets the new state; an id absent from
        // downloadList is not added here.
        for (int i = 0; i < downloadList.size(); i++) {
            temp = downloadList.get(i);
            if (temp.getDownloadId() == downloadEntity.getDownloadId()) {
                temp.setState(downloadEntity.getState());
                break;
            }
        }

        // state 0: waiting
        if (downloadEntity.getState() != DownloadEntity.INIT_STATE) {
            // Leaving the waiting state removes the entry from the waiting list. Entering it adds
            // the entity at the front unless one with that id is already there, so repeated saves
            // never duplicate it.
            for (int i = 0; i < initDownloadList.size(); i++) {
                temp = initDownloadList.get(i);
                if (temp.getDownloadId() == downloadEntity.getDownloadId()) {
                    initDownloadList.remove(temp);
                    break;
                }
            }
        } else if (!containsDownload(initDownloadList, downloadEntity)) {
            initDownloadList.add(0, downloadEntity);
        }

        // state 200: failed
        if (downloadEntity.getState() != DownloadEntity.FAILED_STATE) {
            // The failed list is kept the same way: saving id 7 with FAILED_STATE puts it at index
            // 0 once, and a later save of id 7 with any other state takes it out again.
            for (int i = 0; i < failedDownloadList.size(); i++) {
                temp = failedDownloadList.get(i);
                if (temp.getDownloadId() == downloadEntity.getDownloadId()) {
                    failedDownloadList.remove(temp);
                    break;
                }
            }
        } else if (!containsDownload(failedDownloadList, downloadEntity)) {
            failedDownloadList.add(0, downloadEntity);
        }

        if (undoneDownloadList != null) {
            // In the unfinished list a success removes the match and any other state is copied
            // onto it; the method returns after the first match.
            for (int i = 0; i < undoneDownloadList.size(); i++) {
                temp = undoneDownloadList.get(i);
                if (temp.getDownloadId() == downloadEntity.getDownloadId()) {
                    // state 100: success
                    if (downloadEntity.getState() == DownloadEntity.SUCCESS_STATE) {
                        undoneDownloadList.remove(temp);
                    } else {
                        temp.setState(downloadEntity.getState());
                    }
                    return;
                }
            }
        }
    }

    private boolean containsDownload(List<DownloadEntity> list, DownloadEntity downloadEntity) {
        for (DownloadEntity item : list) {
            if (item.getDownloadId() == downloadEntity.getDownloadId()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public synchronized List<DownloadEntity> getDownloadList() {
        // Returns the live list, so changes a caller makes to it change the store.
        return downloadList;
    }

    @Override
    public void saveDownloadList(List<DownloadEntity> downloadList) {
        // Not synchronized and replaces the reference, so later calls work on the caller's own
        // list object.
        this.downloadList = downloadList;
    }

    @Override
    public synchronized List<DownloadEntity> getDownloadList(int state) {
        // Literal codes are used here: 0 picks the waiting list and 200 the failed list, matching
        // the states saveDownload sorts into them.
        switch (state) {
            case 0:
                return initDownloadList;
            case 200:
                return failedDownloadList;
            default:
                return null;
        }
    }

    @Override
    public void saveDownloadList(List<DownloadEntity> downloadList, int state) {
        // Same codes as getDownloadList; any other code only logs and leaves both sub-lists
        // unchanged.
        switch (state) {
            case 0:
                initDownloadList = downloadList;
                break;
            case 200:
                failedDownloadList = downloadList;
                break;
            default:
                Logger.i(TAG + "::非法类型，不保存该类型的下载任务队列");
                break;
        }
    }

    @Override
    public synchronized void insertNewDownload(DownloadEntity downloadEntity) {
        boolean contained = false;
        // Duplicates are judged by remote name here, unlike saveDownload's id match. An entity
        // already in the master list is still considered for the sub-lists below.
        for (DownloadEntity item : downloadList) {
            if (item.getRemoteName().equals(downloadEntity.getRemoteName())) {
                contained = true;
                break;
            }
        }
        if (!contained) {
            downloadList.add(0, downloadEntity);
        }

        contained = false;
        // Example: a new entity named 'a' in FAILED_STATE goes to index 0 of downloadList and of
        // failedDownloadList, but not into initDownloadList.
        if (downloadEntity.getState() == DownloadEntity.INIT_STATE) {
            for (DownloadEntity item : initDownloadList) {
                if (item.getRemoteName().equals(downloadEntity.getRemoteName())) {
                    contained = true;
                    break;
                }
            }
            if (!contained) {
                initDownloadList.add(0, downloadEntity);
            }
        }

        contained = false;
        if (downloadEntity.getState() == DownloadEntity.FAILED_STATE) {
            for (DownloadEntity item : failedDownloadList) {
                if (item.getRemoteName().equals(downloadEntity.getRemoteName())) {
                    contained = true;
                    break;
                }
            }
            if (!contained) {
                failedDownloadList.add(0, downloadEntity);
            }
        }
    }

    @Override
    public synchronized void deleteDownload(DownloadEntity downloadEntity) {
        // Removes at most one entry per list, the first with the same remote name; the unfinished
        // list is left as is.
        deleteDownload(downloadList, downloadEntity);
        deleteDownload(initDownloadList, downloadEntity);
        deleteDownload(failedDownloadList, downloadEntity);
    }

    @Override
    public synchronized void deleteDownload(String remoteName) {
        remoteDownload(downloadList, remoteName);
        remoteDownload(initDownloadList, remoteName);
        remoteDownload(failedDownloadList, remoteName);
    }

    private void remoteDownload(List<DownloadEntity> downloadEntityList, String remoteName) {
        // Null or empty lists are skipped, and removal stops at the first remote-name match.
        if (downloadEntityList == null || downloadEntityList.size() <= 0) {
            return;
        }
        DownloadEntity temp;
        for (int i = 0; i < downloadEntityList.size(); i++) {
            temp = downloadEntityList.get(i);
            if (temp.getRemoteName().equals(remoteName)) {
                downloadEntityList.remove(temp);
                break;
            }
        }
    }

    /**
     * Already runs under the public caller's lock; Java monitors are reentrant, so the extra
     * synchronized does not block.
     */
    private synchronized void deleteDownload(List<DownloadEntity> downloadList, DownloadEntity downloadEntity) {
        DownloadEntity temp;
        for (int i = 0; i < downloadList.size(); i++) {
            temp = downloadList.get(i);
            if (temp.getRemoteName().equals(downloadEntity.getRemoteName())) {
                downloadList.remove(temp);
                break;
            }
        }
    }

    @Override
    public synchronized void deleteAllDownloads() {
        // Clears the three lists in place, so references handed out by getDownloadList see them
        // empty; undoneDownloadList is not cleared.
        downloadList.clear();
        initDownloadList.clear();
        failedDownloadList.clear();
    }

    @Override
    public List<DownloadEntity> getUnDoneDownloads() {
        return undoneDownloadList;
    }

    @Override
    public void saveUnDoneDownloads(List<DownloadEntity> downloads) {
        undoneDownloadList = downloads;
    }

    @Override
    public List<UploadEntity> getUploadList() {
        return uploadList;
    }

    @Override
    public synchronized void saveUpload(UploadEntity upload) {
        // Does nothing until an upload list exists and holds entries.
        if (uploadList == null || uploadList.size() <= 0 || upload == null) {
            return;
        }

        Iterator<UploadEntity> uploadEntityIterator = uploadList.iterator();
        while (uploadEntityIterator.hasNext()) {
            UploadEntity temp = uploadEntityIterator.next();
            // The first entry with an equal remote name takes the incoming state and type. A
            // success removes it through the iterator, which avoids a
            // ConcurrentModificationException inside the loop.
            if (temp.getRemoteName().equals(upload.getRemoteName())) {
                temp.setState(upload.getState());
                temp.setType(upload.getType());
                // state 100: success
                if (upload.getState() == 100) {
                    uploadEntityIterator.remove();
                }
                break;
            }
        }
    }

    @Override
    public synchronized void insertNewUpload(UploadEntity uploadEntity) {
        if (uploadList == null) {
            // Lazy creation lets inserts work before any unfinished list has been supplied.
            uploadList = new ArrayList<>();
        }
        if (uploadList.size() == 0) {
            uploadList.add(0, uploadEntity);
        } else {
            boolean contain = false;
            for (UploadEntity temp : uploadList) {
                if (temp.getRemoteName().equals(uploadEntity.getRemoteName())) {
                    // An existing entry with that name blocks the insert, and for append-type
                    // entries the progress is merged instead. For example, a stored size of 400
                    // and an incoming 300 keep 400, and the finished flag stays true once either
                    // side is true.
                    if (temp.isAppendType()) {
                        temp.setCurrentSize(Math.max(temp.getCurrentSize(), uploadEntity.getCurrentSize()));
                        temp.setAppendFinished(uploadEntity.isAppendFinished() || temp.isAppendFinished());
                    }
                    contain = true;
                    break;
                }
            }
            if (!contain) {
                uploadList.add(0, uploadEntity);
            }
        }
    }

    @Override
    public synchronized void deleteUpload(UploadEntity uploadEntity) {
        if (uploadList == null || uploadList.size() <= 0 || uploadEntity == null) {
            return;
        }
        UploadEntity temp;
        for (int i = 0; i < uploadList.size(); i++) {
            temp = uploadList.get(i);
            // Matching uses contains, so a stored name holding the given name as a substring is
            // removed too; deleting 'a.txt' removes 'dir/a.txt'. Only the first such entry goes.
            if (temp.getRemoteName().contains(uploadEntity.getRemoteName())) {
                uploadList.remove(temp);
                break;
            }
        }
    }

    @Override
    public synchronized void deleteUpload(String remoteName) {
        if (uploadList == null || uploadList.size() <= 0) {
            return;
        }
        UploadEntity temp;
        for (int i = 0; i < uploadList.size(); i++) {
            temp = uploadList.get(i);
            // Same substring match and first-match removal as the entity overload.
            if (temp.getRemoteName().contains(remoteName)) {
                uploadList.remove(temp);
                break;
            }
        }
    }

    @Override
    public void deleteAllUploads() {
        // Clears the shared list in place, which also empties the list getUnDoneUploads returned.
        if (uploadList != null) {
            uploadList.clear();
        }
    }

    @Override
    public List<UploadEntity> getUnDoneUploads() {
        // Returns the same list as getUploadList.
        return uploadList;
    }

    @Override
    public void saveUnDoneUploads(List<UploadEntity> uploads) {
        // Replaces the list used by every upload method, including the one getUploadList returns.
        uploadList = uploads;
    }
}
