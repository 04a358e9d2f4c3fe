/*
 * Names the download database, its schema version 1, and the entity classes it maps, which here is
 * only DownloadEntity.
 */
package com.ixrinix.ossloaderbase.data;

import com.ixrinix.ossloaderbase.data.entity.DownloadEntity;

/**
 * db配置
 */
public class DbConfig {
    /** DB信息 */
    public static final String DOWNLOAD_DB_NAME = "download.db";
    public static final int DOWNLOAD_DB_VERSION = 1;

    public static Class<?>[] getDownloadDbClass() {
        return new Class[]{
                DownloadEntity.class
        };
    }
}
