/*
 * Measures and empties the app's cache and files directories. A size is the sum of every regular
 * file found by walking a directory recursively. The total bytes are divided by 1024 step by step
 * until the value drops below one unit, and then rounded to two decimals. Deleting removes a
 * directory's entries but keeps the directory itself.
 */
package com.solnovik.lib_util.util

import android.content.Context
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 缓存清理
 */
object CleanUtils {

    /**
     * 内部缓存与外部缓存的总大小，例如 "0K"、"12.34KB"、"1.5MB"
     */
    fun getTotalCacheSize(context: Context): String {
        var size = getFolderSize(context.cacheDir)
        size += getFolderSize(context.externalCacheDir)
        return formatSize(size.toDouble())
    }

    /** 清除 /data/data/包名/cache */
    fun cleanInternalCache(context: Context) {
        deleteFilesIn(context.cacheDir)
    }

    /** 清除 /data/data/包名/files */
    fun cleanInternalFiles(context: Context) {
        deleteFilesIn(context.filesDir)
    }

    /** 清除外部 cache 目录 */
    fun cleanExternalCache(context: Context) {
        deleteFilesIn(context.externalCacheDir)
    }

    /**
     * 删除目录下的内容，目录本身保留
     */
    private fun deleteFilesIn(directory: File?) {
        if (directory == null || !directory.exists() || !directory.isDirectory) return
        // Each entry is removed together with everything under it; a null listing deletes nothing.
        directory.listFiles()?.forEach { it.deleteRecursively() }
    }

    private fun getFolderSize(file: File?): Long {
        // A null or missing directory counts as 0, so a device with no external cache still
        // reports the internal size.
        if (file == null || !file.exists()) return 0
        if (file.isFile) return file.length()
        var size = 0L
        // listFiles gives null when the folder cannot be read, and that folder then adds nothing.
        file.listFiles()?.forEach { size += getFolderSize(it) }
        return size
    }

    private fun formatSize(size: Double): String {
        val kiloByte = size / 1024
        // Anything under 1024 bytes shows as "0K" with no decimals.
        if (kiloByte < 1) {
            return "0K"
        }
        val megaByte = kiloByte / 1024
        if (megaByte < 1) {
            // The BigDecimal is built from the Double's string form and rounded half up, e.g. 1536
            // bytes gives 1.5 and prints "1.50KB".
            return BigDecimal(kiloByte.toString()).setScale(2, RoundingMode.HALF_UP).toPlainString() + "KB"
        }
        val gigaByte = megaByte / 1024
        if (gigaByte < 1) {
            return BigDecimal(megaByte.toString()).setScale(2, RoundingMode.HALF_UP).toPlainString() + "MB"
        }
        return BigDecimal(gigaByte.toString()).setScale(2, RoundingMode.HALF_UP).toPlainString() + "GB"
    }
}
