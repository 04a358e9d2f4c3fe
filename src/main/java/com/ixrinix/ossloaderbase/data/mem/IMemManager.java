/*
 * Declares an in-memory store for download and upload task records: single-entry saves and
 * inserts, whole-list replacement, download lookup by state, deletion by entity or remote name,
 * clearing, and getting or setting the unfinished lists used to resume tasks.
 */
package com.ixrinix.ossloaderbase.data.mem;

import com.ixrinix.ossloaderbase.data.entity.DownloadEntity;
import com.ixrinix.ossloaderbase.data.entity.UploadEntity;

import java.util.List;

/**
 * @description: 数据层接口
 */
public interface IMemManager {

    ///////////////////////////////////////////////////////////////////////////
    // 下载任务相关
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 保存下载任务
     *
     * @param downloadEntity 下载对象
     */
    void saveDownload(DownloadEntity downloadEntity);

    List<DownloadEntity> getDownloadList();

    void saveDownloadList(List<DownloadEntity> downloadList);

    /**
     * Returns the sub-list for one state code; in MemManager only the waiting (0) and failed (200)
     * codes map to a list, and any other code yields null.
     */
    List<DownloadEntity> getDownloadList(int state);

    void saveDownloadList(List<DownloadEntity> downloadList, int state);

    void insertNewDownload(DownloadEntity downloadEntity);

    void deleteDownload(DownloadEntity downloadEntity);

    void deleteDownload(String remoteName);

    void deleteAllDownloads();

    List<DownloadEntity> getUnDoneDownloads();

    /**
     * Replaces the unfinished download list wholesale; MemManager keeps the given list object
     * itself rather than a copy.
     */
    void saveUnDoneDownloads(List<DownloadEntity> downloads);

    ///////////////////////////////////////////////////////////////////////////
    // 上传任务相关
    ///////////////////////////////////////////////////////////////////////////

    List<UploadEntity> getUploadList();

    void saveUpload(UploadEntity upload);

    void insertNewUpload(UploadEntity uploadEntity);

    void deleteUpload(UploadEntity upload);

    void deleteUpload(String remoteName);

    void deleteAllUploads();

    List<UploadEntity> getUnDoneUploads();

    void saveUnDoneUploads(List<UploadEntity> uploads);

}
