/*
 * Each start request with a non-empty downloadUrl becomes one job on a single worker thread, so
 * downloads run one after another. Each job's outcome is shown as a toast on the main thread,
 * which also calls stopSelf for that request's startId. A request without a URL is stopped at
 * once. START_NOT_STICKY keeps the system from restarting the service on its own.
 */
package com.solnovik.module_main.service.updateApk

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.widget.Toast

import okhttp3.OkHttpClient
import okhttp3.Request

import timber.log.Timber

import java.io.File
import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 *   Desc: 下载新版本安装包
 *   UpdateDialog 把下载地址放在 "downloadUrl" 里启动本服务，安装包下载到 files/update/ 下，
 *   先写临时文件，下载完整后才改成正式文件名；所有任务结束后服务自己停止。
 */
class UpdateService : Service() {

    private val mClient by lazy { OkHttpClient() }
    private val mExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    private val mMainHandler = Handler(Looper.getMainLooper())

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val url = intent?.getStringExtra("downloadUrl")
        if (url.isNullOrEmpty()) {
            stopSelf(startId)
            return START_NOT_STICKY
        }
        mExecutor.execute {
            val ok = try {
                download(url)
                true
            } catch (e: Exception) {
                Timber.e(e, "download error: %s", url)
                false
            }
            mMainHandler.post {
                Toast.makeText(applicationContext, if (ok) "新版本下载完成" else "下载失败，请稍后重试", Toast.LENGTH_SHORT).show()
                // stopSelf(startId) stops the service only when startId is the latest start. A job
                // that finishes while a newer request is queued therefore leaves the service
                // running.
                stopSelf(startId)
            }
        }
        return START_NOT_STICKY
    }

    /**
     * 下载到 files/update/<文件名>，返回下载好的文件
     */
    private fun download(url: String): File {
        val dir = File(filesDir, "update")
        if (!dir.exists() && !dir.mkdirs()) {
            throw IOException("cannot create $dir")
        }
        // The query string and the directory path are both stripped: a path ending in /dir/app.apk
        // followed by a query gives app.apk. A URL whose path ends in / falls back to update.apk.
        val name = url.substringBefore('?').substringAfterLast('/').ifEmpty { "update.apk" }
        val target = File(dir, name)
        val temp = File(dir, "$name.tmp")
        mClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) {
                throw IOException("HTTP ${response.code}")
            }
            val body = response.body ?: throw IOException("empty body")
            temp.outputStream().use { out -> body.byteStream().copyTo(out) }
        }
        // The old file is removed first because renameTo can fail when the target already exists.
        if (target.exists()) {
            target.delete()
        }
        if (!temp.renameTo(target)) {
            throw IOException("cannot rename $temp")
        }
        Timber.d("downloaded %s to %s", url, target)
        return target
    }

    override fun onDestroy() {
        mExecutor.shutdown()
        super.onDestroy()
    }
}
