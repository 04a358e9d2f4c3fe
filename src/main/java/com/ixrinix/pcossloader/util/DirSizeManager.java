/*
 * Keeps one shared running total of the bytes under a root directory. setRootPath measures the
 * directory once on disk, and callers then keep the total current through addFile and removeFile
 * instead of rescanning. getRootPathSize is meaningful only after setRootPath has run.
 */
package com.ixrinix.pcossloader.util;

import com.ixrinix.logger.util.FileUtil;

import java.io.File;

public class DirSizeManager {
    private static   DirSizeManager instance = null;

    private String  rootPath;
    private long    rootPathSize;

    /**
     * The first check avoids locking once the instance exists, and the second check inside the
     * lock stops two threads from each creating one.
     */
    public   static DirSizeManager getInstance(){
        if(null != instance){
            return instance;
        }

        synchronized (DirSizeManager.class){
            if(null != instance){
                return instance;
            }

            instance = new DirSizeManager();
            return instance;
        }
    }

    public void setRootPath(String rootPath){
        this.rootPath = rootPath;
        // Rescans the directory from disk, which replaces any adjustments made earlier.
        this.rootPathSize = FileUtil.getDirSize(new File(rootPath));
    }

    public String getRootPath(){
        return rootPath;
    }

    public synchronized void addFile(long size){
        this.rootPathSize += size;
    }

    public synchronized void removeFile(long size){
        this.rootPathSize -= size;
    }

    public synchronized long getRootPathSize(){
        return rootPathSize;
    }
}
