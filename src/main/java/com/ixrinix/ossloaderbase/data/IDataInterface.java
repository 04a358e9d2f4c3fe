package com.ixrinix.ossloaderbase.data;

import com.ixrinix.ossloaderbase.data.entity.DownloadEntity;
import com.ixrinix.ossloaderbase.data.entity.UploadEntity;

import java.util.List;

/**
 * 对外数据类接口
 */
public interface IDataInterface {
    /**
     * 初始化
     */
    void init();

    /**
     * 更新数据
     * @param downloadEntity
     */
    void saveDownload(DownloadEntity downloadEntity);
    /** 获取下载列表 */
    List<DownloadEntity> getDownloadList();
    /** 获取指定状态的下载列表 */
    List<DownloadEntity> getDownloadList(int state);
    /** 插入新的下载记录 */
    void insertNewDownload(DownloadEntity entity);
    /** 删除指定下载记录 */
    void deleteDownload(DownloadEntity entity);
    /** 删除指定下载记录 */
    void deleteDownload(String remoteName);
    /** 删除所有下载记录 */
    void deleteAllDownloads();
    /**
     * 获取未完成的下载记录
     * @return
     */
    List<DownloadEntity> getUnDoneDownloads();
    /**
     * 获取未完成的上传记录
     * @return
     */
    List<UploadEntity> getUnDoneUploads();

    /**
     * 更新upload记录
     * @param uploadEntity
     */
    void updateUpload(UploadEntity uploadEntity);

    /**
     * 插入新的Upload记录
     * @param entity
     */
    void insertNewUpload(UploadEntity entity);

    /**
     * 删除指定上传记录
     * @param entity
     */
    void deleteUpload(UploadEntity entity);

    /**
     * 删除指定上传记录
     * @param remoteName
     */
    void deleteUpload(String remoteName);

}
