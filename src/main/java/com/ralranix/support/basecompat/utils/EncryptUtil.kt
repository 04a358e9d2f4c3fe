/*
 * Wraps the JCA AES-CBC cipher, Base64, MD5 and HmacSHA1 so that each call returns a value instead
 * of throwing. AES output is raw bytes, so callers usually pass it through base64Encode before
 * storing or sending it, and they reverse that with base64Decode before decryptAES. Most failures
 * are printed and then turned into an empty array, an empty string or null.
 */
package com.ralranix.support.basecompat.utils

import android.util.Base64
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.InvalidKeyException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object EncryptUtil {


    /**
     * The key must be 16, 24 or 32 bytes and iv must encode to exactly 16 bytes, or init throws.
     * In that case the result is an empty array, which callers cannot tell apart from a real
     * result.
     */
    fun encryptAES(data: String, iv: String, key: ByteArray): ByteArray {
        return try {

            val keySpec = SecretKeySpec(key, "AES")

            val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, IvParameterSpec(iv.toByteArray()))

            cipher.doFinal(data.toByteArray(StandardCharsets.UTF_8))
        } catch (e: Exception) {
            e.printStackTrace()
            ByteArray(0)
        }
    }

    /**
     * This needs the same key and iv as encryptAES. A wrong key, a wrong iv or bad padding returns
     * "", which looks the same as an empty plaintext.
     */
    fun decryptAES(data: ByteArray, iv: String, key: ByteArray): String {
        return try {
            val keySpec = SecretKeySpec(key, "AES")
            val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
            cipher.init(Cipher.DECRYPT_MODE, keySpec, IvParameterSpec(iv.toByteArray()))

            val original = cipher.doFinal(data)

            String(original, StandardCharsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * NO_WRAP keeps the output on a single line with no trailing newline.
     */
    fun base64Encode(data: ByteArray): String {
        return try {
            Base64.encodeToString(data, android.util.Base64.NO_WRAP)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun base64Decode(data: String): ByteArray {
        return try {
            // DEFAULT accepts input with line breaks, so text wrapped by other encoders still
            // decodes.
            Base64.decode(data, android.util.Base64.DEFAULT)
        } catch (e: Exception) {
            e.printStackTrace()
            ByteArray(0)
        }
    }


    /**
     * MD5加密
     *
     * @param data 待加密字符串
     * @return MD5摘要字节，失败时为空数组
     */
    fun getMD5(data: String): ByteArray {
        // The string is encoded with the platform default charset and the result is always a
        // 16-byte digest. The empty array is returned only if the algorithm lookup fails.
        return try {
            // 生成一个MD5加密计算摘要
            val md = MessageDigest
                .getInstance("MD5")
            // 计算md5函数
            md.digest(data.toByteArray())
        } catch (e: Exception) {
            e.printStackTrace()
            ByteArray(0)
        }
    }

    /**
     * This returns the 20-byte HmacSHA1 of the UTF-8 data under the UTF-8 key. Only the three
     * listed exception types are turned into null; any other exception reaches the caller.
     */
    fun hMacSHA1(key: String, datas: String): ByteArray? {
        try {
            val key_inner = SecretKeySpec(key.toByteArray(Charset.forName("UTF-8")), "HmacSHA1")
            val mac = Mac.getInstance("HmacSHA1")
            mac.init(key_inner)
            return mac.doFinal(datas.toByteArray(Charset.forName("UTF-8")))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: InvalidKeyException) {
            e.printStackTrace()
        }
        return null
    }

}
