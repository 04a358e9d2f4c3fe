/*
 * Process-wide singleton that keeps download and upload records in two layers: an in-memory cache
 * and a persistent store. Every write goes to the cache first and then to the store. Reads return
 * the cached list when it is non-null; otherwise they load from the store and put the result in
 * the cache. init, saveDownload, insertNewDownload, both getDownloadList forms and
 * getUnDoneUploads are synchronized on the instance; the other methods hold no lock.
 */
package com.ixrinix.ossloaderbase.data;

import android.text.TextUtils;

import com.ixrinix.logger.Logger;
import com.ixrinix.ossloaderbase.data.entity.DownloadEntity;
import com.ixrinix.ossloaderbase.data.entity.UploadEntity;
import com.ixrinix.ossloaderbase.data.mem.IMemManager;
import com.ixrinix.ossloaderbase.data.mem.MemManager;
import com.ixrinix.ossloaderbase.data.persist.DataPersistManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * DataService
 */
public class DataService implements IDataInterface {
    private static final String TAG = DataService.class.getSimpleName();

    private static DataService instance = null;
    private final IMemManager memManager;
    private final DataPersistManager persistManager;

    private DataService() {
        memManager = new MemManager();
        persistManager = new DataPersistManager();
    }

    public static DataService getInstance() {
        DataService dataService = instance;
        if (dataService != null) {
            return dataService;
        }
        synchronized (DataService.class) {
            if (instance != null) {
                return instance;
            }
            instance = new DataService();
            return instance;
        }
    }

    @Override
    public synchronized void init() {
        // The uploads cached for the last user are dropped, so the new user's are read from the store.
        memManager.saveUnDoneUploads(null);
        persistManager.init();
    }

    @Override
    public synchronized void saveDownload(DownloadEntity entity) {
        memManager.saveDownload(entity);
        persistManager.saveDownload(entity);
    }

    @Override
    public synchronized List<DownloadEntity> getDownloadList() {
        List<DownloadEntity> entityList = memManager.getDownloadList();
        if (entityList != null) {
            return entityList;
        }
        // A null from memory means the list was not loaded yet. A null from the store becomes an
        // empty list, and that list is cached, so later calls return it without reading the store
        // again.
        entityList = persistManager.getDownloadList();
        if (entityList == null) {
            entityList = new ArrayList<DownloadEntity>();
        }
        memManager.saveDownloadList(entityList);
        return entityList;
    }

    @Override
    public synchronized List<DownloadEntity> getDownloadList(int state) {
        List<DownloadEntity> entityList = memManager.getDownloadList(state);
        if (entityList != null) {
            return entityList;
        }
        entityList = persistManager.getDownloadList(state);
        if (entityList == null) {
            entityList = new ArrayList<DownloadEntity>();
        }
        // The list is cached under its state, separate from the full list.
        memManager.saveDownloadList(entityList, state);
        return entityList;
    }

    @Override
    public synchronized void insertNewDownload(DownloadEntity entity) {
        // Null entities are dropped before reaching either layer.
        if (entity == null) {
            return;
        }
        memManager.insertNewDownload(entity);
        persistManager.insertNewDownload(entity);
    }

    @Override
    public void deleteDownload(DownloadEntity entity) {
        if (entity == null) {
            return;
        }
        memManager.deleteDownload(entity.getRemoteName());
        persistManager.deleteDownload(entity.getRemoteName());
    }

    @Override
    public void deleteDownload(String remoteName) {
        memManager.deleteDownload(remoteName);
        persistManager.deleteDownload(remoteName);
    }

    @Override
    public void deleteAllDownloads() {
        memManager.deleteAllDownloads();
        persistManager.deleteAllDownloads();
    }

    @Override
    public List<DownloadEntity> getUnDoneDownloads() {
        List<DownloadEntity> entityList = memManager.getUnDoneDownloads();
        if (entityList != null) {
            return entityList;
        }

        entityList = persistManager.getUnDoneDownloads();
        // The store's result is cached before null is replaced, so a null result is cached as null
        // and the next call reads the store again; the empty list returned is not cached.
        memManager.saveUnDoneDownloads(entityList);
        if (entityList == null) {
            entityList = new ArrayList<DownloadEntity>();
        }

        return entityList;
    }

    @Override
    public synchronized List<UploadEntity> getUnDoneUploads() {
        List<UploadEntity> entityList = memManager.getUnDoneUploads();
        if (entityList != null) {
            return entityList;
        }

        entityList = persistManager.getUnDoneUploads();
        // Same order as for downloads: a null store result is not replaced in the cache, and an
        // empty list is returned.
        memManager.saveUnDoneUploads(entityList);
        if (entityList == null) {
            entityList = new ArrayList<UploadEntity>();
        }

        return entityList;
    }

    @Override
    public void updateUpload(UploadEntity entity) {
        // The cache receives the entity through saveUpload while the store updates its record.
        memManager.saveUpload(entity);
        persistManager.updateUpload(entity);
    }

    @Override
    public void insertNewUpload(UploadEntity upload) {
        memManager.insertNewUpload(upload);
        persistManager.insertNewUpload(upload);
    }

    @Override
    public void deleteUpload(UploadEntity upload) {
        memManager.deleteUpload(upload);
        persistManager.deleteUpload(upload);
    }

    private void deleteFile(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return;
        }
        File deleteFile = new File(fileName);
        try {
            // deleteOnExit only schedules removal for when the virtual machine exits; it does not
            // delete the file now.
            deleteFile.deleteOnExit();
        } catch (Exception e) {
            Logger.w(TAG + "::deleteFile e = " + e.toString());
            e.printStackTrace();
        }
    }

    @Override
    public void deleteUpload(String remoteName) {
        memManager.deleteUpload(remoteName);
        persistManager.deleteUpload(remoteName);
    }
}
