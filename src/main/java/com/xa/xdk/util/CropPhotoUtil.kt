/*
 * Starts a square crop of an image file from an Activity or Fragment and writes the result to a
 * new PNG named by a millisecond timestamp under the bitmap cache. The crop intent is redirected
 * to CustomUCropActivity. The output file is deleted when the host's lifecycle reaches ON_DESTROY,
 * so callers must copy it out before then.
 */
package com.xa.xdk.util

import android.app.Activity
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.xa.xdk.ui.cropPhoto.CustomUCropActivity
import com.yalantis.ucrop.UCrop
import java.io.File
import vector.util.FileUtil
import vector.util.LaunchUtil

/**
 * 用UCrop裁剪图片，请求码为UCrop.REQUEST_CROP
 */
object CropPhotoUtil {
    /**
     * @param host activity和fragment
     * @param photoPath 图片路径
     */
    fun crop(host: Any, photoPath: String) {
        val tempOutputPhotoFoldPath = Caching.bmpCacheDir + "/.tmp/"
        val outputPhotoPath = tempOutputPhotoFoldPath + System.currentTimeMillis() + ".png"
        FileUtil.ensureFileExist(tempOutputPhotoFoldPath)
        // Any other host type throws here, after the temp folder has already been ensured.
        val context = when (host) {
            is Activity -> host
            is Fragment -> host.requireContext()
            else -> throw IllegalArgumentException("host can only be activity or fragment")
        }
        if (host is LifecycleOwner) {
            host.lifecycle.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroy() {
                    FileUtil.delete(outputPhotoPath)
                }
            })
        }
        val uCropIntent = UCrop.of(Uri.fromFile(File(photoPath)), Uri.fromFile(File(outputPhotoPath)))
            .withAspectRatio(1f, 1f).getIntent(context)
        uCropIntent.setClass(context, CustomUCropActivity::class.java)
        LaunchUtil.startActivityForResult(host, uCropIntent, UCrop.REQUEST_CROP)
    }
}
