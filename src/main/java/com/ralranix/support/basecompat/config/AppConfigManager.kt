/*
 * Singleton front end over one SPHelper for typed preference reads and writes. init must run
 * first, and calling it again switches to another file. Until then spHelper is null and every
 * accessor throws XAException. Each method forwards to the SPHelper method of the same name. The
 * elvis throw fires only for a null helper, because the helper's results are non-null.
 */
package com.ralranix.support.basecompat.config

import android.content.Context

import com.ralranix.support.basecompat.exception.XAException
import com.ralranix.support.basecompat.kit.SPHelper

object AppConfigManager {
    /**
     * Null until init, and replaced as a whole by each later init call.
     */
    private var spHelper: SPHelper? = null

    /**
     * Opens the preferences file with the given name; keys written before a reinit stay in the
     * previous file.
     */
    fun init(context: Context, fileName: String) {
        spHelper = SPHelper(context, fileName)
    }


    /**
     * Writes go through SPHelper's asynchronous apply. Reading this key later with a getter for
     * another type makes SharedPreferences throw ClassCastException.
     */
    @Throws(XAException::class)
    fun setBoolean(key: String, value: Boolean) {
        spHelper?.setBoolean(key, value) ?: throw XAException(message = "AppConfigManager not init")
    }

    @Throws(XAException::class)
    fun getBoolean(key: String): Boolean {
        return spHelper?.getBoolean(key, false) ?: throw XAException(message = "AppConfigManager not init")
    }


    @Throws(XAException::class)
    fun getBoolean(key: String, defValue: Boolean): Boolean {
        return spHelper?.getBoolean(key, defValue) ?: throw XAException(message = "AppConfigManager not init")
    }


    @Throws(XAException::class)
    fun setString(key: String, value: String) {
        spHelper?.setString(key, value) ?: throw XAException(message = "AppConfigManager not init")
    }

    /**
     * Without a default, a missing key reads as an empty string.
     */
    @Throws(XAException::class)
    fun getString(key: String): String {
        return spHelper?.getString(key) ?: throw XAException(message = "AppConfigManager not init")
    }

    @Throws(XAException::class)
    fun getString(key: String, defValue: String): String {
        return spHelper?.getString(key, defValue) ?: throw XAException(message = "AppConfigManager not init")
    }

    @Throws(XAException::class)
    fun setInt(key: String, value: Int) {
        spHelper?.setInt(key, value) ?: throw XAException(message = "AppConfigManager not init")
    }

    /**
     * Without a default, missing int, long and float keys read as zero.
     */
    @Throws(XAException::class)
    fun getInt(key: String): Int {
        return spHelper?.getInt(key) ?: throw XAException(message = "AppConfigManager not init")
    }

    @Throws(XAException::class)
    fun getInt(key: String, defaultValue: Int): Int {
        return spHelper?.getInt(key, defaultValue) ?: throw XAException(message = "AppConfigManager not init")
    }


    @Throws(XAException::class)
    fun setLong(key: String, value: Long) {
        spHelper?.setLong(key, value) ?: throw XAException(message = "AppConfigManager not init")
    }

    @Throws(XAException::class)
    fun getLong(key: String): Long {
        return spHelper?.getLong(key) ?: throw XAException(message = "AppConfigManager not init")
    }

    @Throws(XAException::class)
    fun getLong(key: String, defaultValue: Long): Long {
        return spHelper?.getLong(key, defaultValue) ?: throw XAException(message = "AppConfigManager not init")
    }


    /**
     * Float is the only floating type stored; AppConfigItem narrows Double to it.
     */
    @Throws(XAException::class)
    fun setFloat(key: String, value: Float) {
        spHelper?.setFloat(key, value) ?: throw XAException(message = "AppConfigManager not init")
    }

    @Throws(XAException::class)
    fun getFloat(key: String): Float {
        return spHelper?.getFloat(key) ?: throw XAException(message = "AppConfigManager not init")
    }

    @Throws(XAException::class)
    fun getFloat(key: String, defaultValue: Float): Float {
        return spHelper?.getFloat(key, defaultValue) ?: throw XAException(message = "AppConfigManager not init")
    }
}
