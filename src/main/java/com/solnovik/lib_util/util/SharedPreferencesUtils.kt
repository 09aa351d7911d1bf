/*
 * Wraps one private SharedPreferences file per name. put picks the typed setter from the value's
 * runtime type, and each read returns the stored value, or the given default when the key is
 * absent.
 */
package com.solnovik.lib_util.util

import android.content.Context
import android.content.SharedPreferences

/**
 * SharedPreferences 简单封装
 * 每次 getInstance 都包装当前 context 的同名文件，不缓存旧的 context。
 */
class SharedPreferencesUtils private constructor(context: Context, name: String) {

    /**
     * Opening the file through applicationContext keeps the wrapper from holding on to an
     * Activity.
     */
    private val mSp: SharedPreferences =
        context.applicationContext.getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * 保存数据，按值的类型写入；其他类型按 toString 保存为字符串
     */
    fun put(key: String, value: Any) {
        val editor = mSp.edit()
        // A Double or any other type is stored as its text, e.g. 2.5 is saved as "2.5", so it must
        // be read back with getString.
        when (value) {
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        // apply updates the in-memory copy at once and writes to disk in the background, so a
        // following get already sees the value.
        editor.apply()
    }

    fun getString(key: String, defValue: String? = null): String? {
        return mSp.getString(key, defValue)
    }

    fun getInt(key: String, defValue: Int = 0): Int {
        return mSp.getInt(key, defValue)
    }

    fun getBoolean(key: String, defValue: Boolean = false): Boolean {
        return mSp.getBoolean(key, defValue)
    }

    companion object {
        /**
         * @param name 文件名
         */
        fun getInstance(context: Context, name: String): SharedPreferencesUtils {
            return SharedPreferencesUtils(context, name)
        }
    }
}
