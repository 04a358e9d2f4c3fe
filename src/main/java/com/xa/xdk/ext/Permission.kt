/*
 * Wraps RomPermission so an Activity or Fragment can check and request Android runtime permissions
 * and receive one Boolean result. Fragment overloads forward to their host Activity. Single-string
 * overloads wrap the name in a one-element array. The Activity array overloads turn each name into
 * a Permission, call RomPermission.checkAndRequest, post the combined result to the UI thread and
 * show a toast when any permission is refused. The named helpers near the end bind fixed
 * permission sets to string resources.
 */
package com.xa.xdk.ext

import android.Manifest
import android.app.Activity
import android.content.Context

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

import com.luck.picture.lib.thread.PictureThreadUtils
import com.rompermission.RomPermission
import com.rompermission.result.Permission
import com.xa.xdk.R

import vector.ext.toast

/**
 * Reuses the array overload, so one name behaves exactly like a one-element array.
 */
fun <T : Fragment> T.checkPermissions(value: String, message: String? = null, block: (isSuccess: Boolean) -> Unit) {
    checkPermissions(arrayOf(value), message, block)
}

fun <T : Fragment> T.checkPermissions(value: String, @StringRes messageId: Int, block: (isSuccess: Boolean) -> Unit) {
    checkPermissions(arrayOf(value), messageId, block)
}

/**
 * When the fragment has no activity, the safe call yields null and the function returns, so block
 * is never invoked.
 */
fun <T : Fragment> T.checkPermissions(value: Array<String>, message: String? = null, block: (isSuccess: Boolean) -> Unit) {
    activity?.checkPermissions(value, message, block) ?: return
}

fun <T : Fragment> T.checkPermissions(value: Array<String>, @StringRes messageId: Int, block: (isSuccess: Boolean) -> Unit) {
    activity?.checkPermissions(value, messageId, block) ?: return
}

/**
 * A detached fragment yields an empty array, which cannot be told apart from "nothing forbidden".
 */
fun <T : Fragment> T.getForbidPermissions(value: Array<String>): Array<String> {
    return activity?.getForbidPermissions(value) ?: arrayOf()
}

fun <T : Activity> T.checkPermissions(value: String, message: String? = null, block: (isSuccess: Boolean) -> Unit) {
    checkPermissions(arrayOf(value), message, block)
}

fun <T : Activity> T.checkPermissions(value: String, @StringRes messageId: Int, block: (isSuccess: Boolean) -> Unit) {
    checkPermissions(arrayOf(value), messageId, block)
}

/**
 * Flow: names become Permission objects, are spread into checkAndRequest, and its callback reduces
 * the results to a single flag.
 */
fun <T : Activity> T.checkPermissions(value: Array<String>, message: String? = null, block: (isSuccess: Boolean) -> Unit) {
    value.map {
        Permission(it)
    }.run {
        // this@checkPermissions is needed because inside run the plain receiver is the List of
        // Permission, not the Activity.
        RomPermission.checkAndRequest(this@checkPermissions, *toTypedArray()) {
            // True only when no result is unpermitted, for example CAMERA granted and RECORD_AUDIO
            // denied gives false; an empty result gives true.
            val isSuccess = it.none {
                !it.permitted
            }
            // block is posted to the UI thread, while the toast below is issued directly in the
            // callback.
            runOnUiThread {
                block(isSuccess)
            }
            // The toast is shown only on refusal, after block has been queued.
            if (!isSuccess) {
                toast(message)
            }
        }
    }
}

/**
 * Same flow as the String? overload, but the refusal toast takes a string resource id.
 */
fun <T : Activity> T.checkPermissions(value: Array<String>, @StringRes messageId: Int, block: (isSuccess: Boolean) -> Unit) {
    value.map {
        Permission(it)
    }.run {
        RomPermission.checkAndRequest(this@checkPermissions, *toTypedArray()) {
            val isSuccess = it.none {
                !it.permitted
            }
            runOnUiThread {
                block(isSuccess)
            }
            if (!isSuccess) {
                toast(messageId)
            }
        }
    }
}

/**
 * Only checks and never requests, then returns the names whose Permission objects read as not
 * permitted after RomPermission.check.
 */
fun <T : Activity> T.getForbidPermissions(value: Array<String>): Array<String> {
    return value.map {
        Permission(it)
    }.run {
        val permissionArray = toTypedArray()
        // The same array is read right after this call, so the permitted values filtered below are
        // the ones seen after check.
        RomPermission.check(this@getForbidPermissions, *permissionArray)
        // With CAMERA allowed and RECORD_AUDIO refused, the result is the array holding only
        // RECORD_AUDIO.
        permissionArray.filter {
            !it.permitted
        }.map {
            it.permission
        }.run {
            toTypedArray()
        }
    }
}

/**
 * The receiver is unused and check is called through RomPermission itself; returns true when every
 * name is permitted, and true for an empty array.
 */
fun RomPermission.checkPermissions(context: Context, value: Array<String>): Boolean {
    return value.map {
        Permission(it)
    }.run {
        val permissionArray = toTypedArray()
        RomPermission.check(context, *permissionArray)
        permissionArray.none {
            !it.permitted
        }
    }
}

/**
 * Requests both storage permissions, while the Fragment album helper below requests only
 * READ_EXTERNAL_STORAGE.
 */
fun <T : Activity> T.checkAlbumPermission(block: (isSuccess: Boolean) -> Unit) {
    checkPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), R.string.permission_photo, block)
}

fun <T : Activity> T.checkCameraPermission(block: (isSuccess: Boolean) -> Unit) {
    checkPermissions(Manifest.permission.CAMERA, R.string.permission_camera, block)
}

fun <T : Activity> T.checkRecordPermission(block: (isSuccess: Boolean) -> Unit) {
    checkPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), R.string.permission_voice, block)
}

/**
 * Shares permission_voice with the record helper but also asks for both storage permissions.
 */
fun <T : Activity> T.checkVoicePermission(block: (isSuccess: Boolean) -> Unit) {
    checkPermissions(arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), R.string.permission_voice, block)
}

fun <T : Activity> T.checkLocationPermission(block: (isSuccess: Boolean) -> Unit) {
    checkPermissions(
        arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ),
        R.string.permission_location,
        block)
}

fun <T : Fragment> T.checkLocationPermission(block: (isSuccess: Boolean) -> Unit) {
    checkPermissions(
        arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ),
        R.string.permission_location,
        block)
}

fun <T : Activity> T.checkPhonePermission(block: (isSuccess: Boolean) -> Unit) {
    checkPermissions(Manifest.permission.READ_PHONE_STATE, R.string.permission_read_phone_state, block)
}

fun <T : Activity> T.checkReadWritePermission(block: (isSuccess: Boolean) -> Unit) {
    checkPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), R.string.permission_read_write, block)
}

fun <T : Fragment> T.checkAlbumPermission(block: (isSuccess: Boolean) -> Unit) {
    checkPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, R.string.permission_photo, block)
}

fun <T : Fragment> T.checkCameraPermission(block: (isSuccess: Boolean) -> Unit) {
    checkPermissions(Manifest.permission.CAMERA, R.string.permission_camera, block)
}

fun <T : Fragment> T.checkVoicePermission(block: (isSuccess: Boolean) -> Unit) {
    checkPermissions(arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), R.string.permission_voice, block)
}

fun <T : Fragment> T.checkPhonePermission(block: (isSuccess: Boolean) -> Unit) {
    checkPermissions(Manifest.permission.READ_PHONE_STATE, R.string.permission_read_phone_state, block)
}

fun <T : Fragment> T.checkReadWritePermission(block: (isSuccess: Boolean) -> Unit) {
    checkPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), R.string.permission_read_write, block)
}

fun <T : Fragment> T.checkRecordPermission(block: (isSuccess: Boolean) -> Unit) {
    checkPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), R.string.permission_voice, block)
}

/**
 * Works from any Context, and invokeMainThread lets the caller decide where block runs.
 */
fun Context.checkReadWritePermission(invokeMainThread: Boolean = true, block: (isSuccess: Boolean) -> Unit) {
    RomPermission.checkAndRequest(this, Permission(Manifest.permission.READ_EXTERNAL_STORAGE), Permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
        val isSuccess = it.none {
             !it.permitted
        }
        // When false, block runs on whatever thread delivers the checkAndRequest callback.
        if (invokeMainThread) {
            PictureThreadUtils.runOnUiThread {
                block(isSuccess)
            }
        } else {
            block(isSuccess)
        }
        // The toast fires on refusal whichever path ran block.
        if (!isSuccess) {
            toast(R.string.permission_read_write)
        }
    }
}
