/*
 * Builds and hands out cache directory paths. The shared dirs (pictures, bitmaps, logs, temp) are
 * made once, when the object is first used. The per-farm dirs are built lazily, each under a
 * subfolder named by the "org_id" value read from SpApp. All seven per-farm getters share
 * lastFarmId, so a farm switch seen by any one getter clears them all. The patrol and facility
 * paths sit on top of the media dir and are recomputed on every call.
 */
package com.xa.xdk.util

import com.xa.xdk.UploadType
import com.xa.xdk.sp.SpApp
import java.io.File
import vector.util.CachingEx

/**
 * caching dir manager
 */
@Suppress("PropertyName")
object Caching : CachingEx() {
    /* This is the area storing the app temp or cache data which is not specific to any farm. */
    private const val EXTERNAL_CACHE_DISK_NAME = "/Pictures/"
    private const val TEMP_CACHE_DISK_NAME = "/temp/"
    private const val LOG_DISK_NAME = "/log/"
    const val BMP_CACHE_DISK_NAME = "/bmp/"
    /**
     * Only this dir passes a second base path to makeDir; the other shared dirs use the
     * one-argument form.
     */
    val externalCacheDir: String = makeDir(EXTERNAL_CACHE_DISK_NAME, getExternalPath())
    val bmpCacheDir: String = makeDir(BMP_CACHE_DISK_NAME)
    val logCacheDir: String = makeDir(LOG_DISK_NAME)
    val tempCacheDir: String = makeDir(TEMP_CACHE_DISK_NAME)

    /* The following is the area storing the farm specific data. */
    private const val CAMERA_CACHE_DISK_NAME = "/camera/"
    private const val DOWNLOAD_CACHE_NAME = "/download/"
    private const val UPLOAD_CACHE_NAME = "/upload/"
    private const val SHARE_DISK_NAME = "/share/"
    private const val SYNC_CACHE_DISK_NAME = "/sync/"
    private const val MAP_CACHE_DISK_NAME = "/map/"
    private const val MEDIA_CACHE_DISK_NAME = "/media/"


    /**
     * The "org_id" that the per-farm dirs below were built for. When it differs from the one
     * stored in SpApp, every per-farm dir is forgotten, so each getter rebuilds its own.
     */
    private var lastFarmId = ""

    /**
     * This must clear all seven fields; a field left out would keep returning the previous farm's
     * path after a switch.
     */
    private fun forgetFarmDirs() {
        cameraCacheDir = null
        downloadCacheDir = null
        uploadCacheDir = null
        shareCacheDir = null
        syncCacheDir = null
        mapCacheDir = null
        mediaCacheDir = null
    }

    private var cameraCacheDir: String? = null

    fun getCameraCacheDir(): String? {
        // Example: the camera dir is cached for id A and SpApp now gives B, so the check below
        // clears every field, the camera path is rebuilt from "/camera/B/" through makeDir, and
        // lastFarmId becomes B.
        val currentFarmId = SpApp.getString("org_id", "")
        if (lastFarmId != currentFarmId) {
            forgetFarmDirs()
        }
        if (cameraCacheDir == null) {
            // lastFarmId changes only when a dir is rebuilt, and on an id change that always
            // follows the clear above.
            lastFarmId = currentFarmId
            cameraCacheDir = makeDir(CAMERA_CACHE_DISK_NAME + currentFarmId + File.separator)
        }
        return cameraCacheDir
    }

    private var downloadCacheDir: String? = null

    fun getDownloadCacheDir(): String? {
        val currentFarmId = SpApp.getString("org_id", "")
        if (lastFarmId != currentFarmId) {
            forgetFarmDirs()
        }
        if (downloadCacheDir == null) {
            lastFarmId = currentFarmId ?: ""
            downloadCacheDir = makeDir(DOWNLOAD_CACHE_NAME + currentFarmId + File.separator)
        }
        return downloadCacheDir
    }

    /**
     * The cache dir for files that will be uploaded.
     */
    private var uploadCacheDir: String? = null
    fun getUploadCacheDir(): String? {
        val currentFarmId = SpApp.getString("org_id", "")
        if (lastFarmId != currentFarmId) {
            forgetFarmDirs()
        }
        if (uploadCacheDir == null) {
            lastFarmId = currentFarmId
            uploadCacheDir = makeDir(UPLOAD_CACHE_NAME + currentFarmId + File.separator)
        }
        return uploadCacheDir
    }

    private var shareCacheDir: String? = null

    fun getShareCacheDir(): String? {
        val currentFarmId = SpApp.getString("org_id", "")
        if (lastFarmId != currentFarmId) {
            forgetFarmDirs()
        }
        if (shareCacheDir == null) {
            lastFarmId = currentFarmId
            shareCacheDir = makeDir(SHARE_DISK_NAME + currentFarmId + File.separator)
        }
        return shareCacheDir
    }


    private var syncCacheDir: String? = null
    fun getSyncCacheDir(): String? {
        val currentFarmId = SpApp.getString("org_id", "")
        if (lastFarmId != currentFarmId) {
            forgetFarmDirs()
        }
        if (syncCacheDir == null) {
            lastFarmId = currentFarmId
            syncCacheDir = makeDir(SYNC_CACHE_DISK_NAME + currentFarmId + File.separator)
        }
        return syncCacheDir
    }


    private var mapCacheDir: String? = null
    fun getMapCacheDir(): String? {
        val currentFarmId = SpApp.getString("org_id", "")
        if (lastFarmId != currentFarmId) {
            forgetFarmDirs()
        }
        if (mapCacheDir == null) {
            lastFarmId = currentFarmId
            mapCacheDir = makeDir(MAP_CACHE_DISK_NAME + currentFarmId + File.separator)
        }
        return mapCacheDir
    }

    private var mediaCacheDir: String? = null
    fun getMediaCacheDir(): String? {
        val currentFarmId = SpApp.getString("org_id", "")
        if (lastFarmId != currentFarmId) {
            forgetFarmDirs()
        }
        if (mediaCacheDir == null) {
            lastFarmId = currentFarmId
            mediaCacheDir = makeDir(MEDIA_CACHE_DISK_NAME + currentFarmId + File.separator)
        }
        return mediaCacheDir
    }


    private var patrolMediaDir: String? = null
    fun getPatrolMediaDir(): String {
        // The media dir plus UploadType.PATROL.value and a separator is passed to ensureFileExist
        // on each call, so a farm switch is picked up here as well.
        val path = getMediaCacheDir()?.plus(UploadType.PATROL.value) + File.separator
        ensureFileExist(path)
        return path
    }

    private var facilityMediaDir: String? = null
    fun getFacilityMediaDir(): String {
        // Same scheme as the patrol path, with UploadType.FACILITY.value instead.
        val path =
            getMediaCacheDir()?.plus(UploadType.FACILITY.value) + File.separator
        ensureFileExist(path)
        return path
    }

}
