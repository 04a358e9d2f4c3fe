/*
 * Wraps one private SharedPreferences file with typed getters and setters. Setters use apply(), so
 * the in-memory value changes at once and the disk write happens in the background. Getters
 * without a default fall back to false, 0, 0L, 0f or an empty string.
 */
package com.ralranix.support.basecompat.kit

import android.content.Context
import android.content.SharedPreferences

class SPHelper {

    /**
     * Reassigned by the two-argument constructor, so it ends up pointing at the named file.
     */
    private var sharedPreferences: SharedPreferences
    private var fileName: String

    constructor(context: Context) {
        fileName = "shared_user"
        sharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
    }

    /**
     * Chains to the one-argument constructor, which first obtains shared_user, then reopens with
     * filename.
     */
    constructor(context: Context, filename: String) : this(context) {
        this.fileName = filename
        sharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
    }


    /**
     * Removing an absent key changes nothing.
     */
    fun remove(key: String) {
        sharedPreferences.edit().remove(key).apply()
    }

    fun setBoolean(key: String, value: Boolean) {
        sharedPreferences.edit().putBoolean(key, value).apply()
    }

    fun getBoolean(key: String): Boolean {
        return sharedPreferences.getBoolean(key, false)
    }

    fun getBoolean(key: String, defValue: Boolean): Boolean {
        return sharedPreferences.getBoolean(key, defValue)
    }

    fun setString(key: String, value: String) {
        sharedPreferences.edit().putString(key, value).apply()
    }

    /**
     * The elvis only covers a stored null; setString here never writes one.
     */
    fun getString(key: String): String {
        return sharedPreferences.getString(key, "") ?: ""
    }

    fun getString(key: String, defValue: String): String {
        return sharedPreferences.getString(key, defValue) ?: ""
    }

    fun setInt(key: String, value: Int) {
        sharedPreferences.edit().putInt(key, value).apply()
    }

    /**
     * A key stored as another type makes SharedPreferences throw ClassCastException here.
     */
    fun getInt(key: String): Int {
        return sharedPreferences.getInt(key, 0)
    }

    fun getInt(key: String, defaultValue: Int): Int {
        return sharedPreferences.getInt(key, defaultValue)
    }

    fun setLong(key: String, value: Long) {
        sharedPreferences.edit().putLong(key, value).apply()
    }

    fun getLong(key: String): Long {
        return sharedPreferences.getLong(key, 0)
    }

    fun getLong(key: String, defaultValue: Long): Long {
        return sharedPreferences.getLong(key, defaultValue)
    }


    fun setFloat(key: String, value: Float) {
        sharedPreferences.edit().putFloat(key, value).apply()
    }

    fun getFloat(key: String): Float {
        return sharedPreferences.getFloat(key, 0f)
    }

    fun getFloat(key: String, defaultValue: Float): Float {
        return sharedPreferences.getFloat(key, defaultValue)
    }
}
