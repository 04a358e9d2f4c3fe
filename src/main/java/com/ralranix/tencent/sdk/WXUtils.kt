/*
 * Builds OpenSDK requests for sharing a web page and launching a mini program, then hands them to
 * the given IWXAPI. Thumbnails are JPEG-compressed toward the size limit before being attached.
 */
package com.ralranix.tencent.sdk

import android.graphics.Bitmap
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import java.io.ByteArrayOutputStream

object WXUtils {
    private fun buildTransaction(type: String?): String {
        // Appending the current time in milliseconds gives consecutive requests different
        // transaction tags, for example webpage followed by the timestamp.
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

    fun sendWebPage(
        api: IWXAPI,
        pageUrl: String,
        title: String,
        description: String,
        thumbBmp: Bitmap,
        scene: Int
    ) {
        val webpage = WXWebpageObject()
        webpage.webpageUrl = pageUrl
        val msg = WXMediaMessage(webpage)
        msg.title = title
        msg.description = description
        msg.thumbData = bitmapToByteArray(thumbBmp)
        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("webpage")
        req.message = msg
        req.scene = scene
        api.sendReq(req)
    }

    fun openMiniProgram(api: IWXAPI, userName: String, path: String) {
        val req = WXLaunchMiniProgram.Req()
        req.userName = userName
        req.path = path
        // release build of the mini program
        req.miniprogramType = 0
        api.sendReq(req)
    }


    private fun bitmapToByteArray(bmp: Bitmap): ByteArray {
        val out = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, out)
        var options = 100
        // Tries qualities 100, 100, 90 and so on down to 20, stopping early once the data fits. A
        // bitmap still over 32 KB at quality 20 is returned as it is.
        while (out.toByteArray().size > 32 * 1024 && options != 10) {//微信缩略图大小应小于 32kb
            out.reset()
            bmp.compress(Bitmap.CompressFormat.JPEG, options, out)
            options -= 10
        }
        val result = out.toByteArray()
        // The caller's bitmap is recycled here, so it cannot be drawn or compressed again after
        // sending.
        bmp.recycle()
        try {
            out.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

}
