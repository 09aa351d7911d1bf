/*
 * Turns image-related URIs and picker results into filesystem paths, measures where an ImageView
 * actually draws its picture, and on Android Q copies an image into app-specific storage. getPath
 * sorts a URI by document authority and by scheme, and each content lookup it makes goes through
 * getDataColumn, which reads the "_data" column of the first matching row. selectImage queries the
 * same column for the URI a picker returned. getStringPath looks a path up in MediaStore, then
 * reads the image through a content URI and writes a copy. Nothing is kept between calls.
 */
package com.solnovik.lib_util.util

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.widget.ImageView
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.tools.SdkVersionUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import timber.log.Timber

object ImageSelectUtil {
    /**
     * Returns a path or null. Document URIs on API 19 and later are handled by provider. Other
     * content URIs are queried directly, except Google Photos ones, whose last path segment is
     * returned as it is. File URIs give their own path.
     */
    fun getPath(context: Context, uri: Uri): String? {
        if (Build.VERSION.SDK_INT >= 19 && DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                // An id such as "primary:DCIM/a.jpg" becomes the external storage directory plus
                // "/DCIM/a.jpg". Any volume other than primary falls through to the final null.
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":".toRegex()).toTypedArray()
                val type = split[0]
                if ("primary".equals(type, ignoreCase = true)) {
                    return Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                }
            } else if (isDownloadsDocument(uri)) {
                val id = DocumentsContract.getDocumentId(uri)
                // The downloads document id is parsed as a long, and a non-numeric id gives null.
                val contentUri = ContentUris.withAppendedId(
                    Uri.parse("content://downloads/public_downloads"), java.lang.Long.valueOf(
                        id.toLongOrNull() ?: return null
                    )
                )
                return getDataColumn(context, contentUri, null, null)
            } else if (isMediaDocument(uri)) {
                // An id such as "image:42" selects the image collection and queries it with _id =
                // 42.
                val docId = DocumentsContract.getDocumentId(uri)
                val split =
                    docId.split(":".toRegex()).toTypedArray()
                val type = split[0]
                // For a type other than image, video or audio this stays null, and null is
                // returned.
                var contentUri: Uri? = null
                if ("image" == type) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                } else if ("video" == type) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                } else if ("audio" == type) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                }
                if (contentUri == null) return null
                val selection = "_id=?"
                val selectionArgs =
                    arrayOf(split[1])
                return getDataColumn(context, contentUri, selection, selectionArgs)
            }
        } else if ("content".equals(uri.scheme, ignoreCase = true)) {
            return if (isGooglePhotosUri(uri)) uri.lastPathSegment else getDataColumn(
                context,
                uri,
                null,
                null
            )
        } else if ("file".equals(uri.scheme, ignoreCase = true)) {
            return uri.path
        }
        return null
    }

    /**
     * Returns the "_data" value of the first row, or null when the cursor is null or empty. The
     * finally block closes the cursor on every path, including when getColumnIndexOrThrow throws
     * because the provider lacks that column. uri must be non-null even though its type allows
     * null.
     */
    fun getDataColumn(
        context: Context,
        uri: Uri?,
        selection: String?,
        selectionArgs: Array<String>?
    ): String? {

        var cursor: Cursor? = null
        val column = "_data"
        val projection =
            arrayOf(column)
        try {
            cursor = context.contentResolver.query(
                uri!!,
                projection,
                selection,
                selectionArgs,
                null
            )
            if (cursor != null && cursor.moveToFirst()) {
                val column_index: Int = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(column_index)
            }
        } finally {
            cursor?.close()
        }
        return null
    }

    fun isExternalStorageDocument(uri: Uri): Boolean {
        return "com.android.externalstorage.documents" == uri.authority
    }

    fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }

    fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }

    fun isGooglePhotosUri(uri: Uri): Boolean {
        return "com.google.android.apps.photos.content" == uri.authority
    }

    /**
     * Resolves the URI in a picker result to a MediaStore DATA path. It returns null when the
     * intent has no URI, the query returns no cursor, the column is absent or no row exists.
     */
    fun selectImage(context: Context, data: Intent): String? {
        var imagePath: String? = null

        val source: String?
        val sourceCut: String?
        val uri = data.data
        if (uri != null) {
            source = uri.toString()
            sourceCut = source.substring(10, source.length)
            if (sourceCut.startsWith("com.sec.android.gallery3d")) {// 处理三星启动相机拍照，返回后的图片
                return null
            }
            val projection =
                arrayOf(MediaStore.Images.Media.DATA)
            val cursor =
                context.contentResolver.query(uri, projection, null, null, null)
            // use closes the cursor whether or not a row is read. idx is -1 when the column is
            // missing, and then nothing is read.
            cursor?.use {
                val idx = it.getColumnIndex(projection[0])
                if (idx >= 0 && it.moveToFirst()) {
                    imagePath = it.getString(idx)
                }
            }
            return imagePath
        }
        return null
    }

    /**
     * 获取imageview中实际画出来的drawable的大小
     * @param iv
     * @return
     */
    fun getDrawableBoundsInView(iv: ImageView?): Rect? {
	    if(null == iv || null == iv!!.getDrawable()){
            return null;
        }
        var drawable: Drawable? = null

        // 获取当前显示图片
        drawable = iv!!.getDrawable()

        // The result is in screen coordinates. It starts from the view's visible rect, is shifted
        // by the image matrix translation, and is sized by the drawable bounds times the matrix
        // scale. For a visible left of 100, an MTRANS_X of 20, a drawable 400 px wide and an
        // MSCALE_X of 0.5, left becomes 120 and right 120 + 200 = 320.
        var rect = Rect()
        // 获取到ImageView显示图片的起点坐标--组件在viewgroup中的位置
        iv!!.getGlobalVisibleRect(rect)
        val drawableRect = drawable!!.getBounds()
        // 这里是对iv的放缩比例
        val imgMatrix = iv!!.getImageMatrix()
        var values = FloatArray(9)
        imgMatrix?.getValues(values)
        rect.left += values[Matrix.MTRANS_X].toInt()// 获取到实际显示的图片的左边位置
        rect.top += values[Matrix.MTRANS_Y].toInt()// 获取到实际显示的图片的上边位置
        // A zero scale counts as 1. So when there is no matrix, the values array stays all zeros,
        // and the result has the drawable's own size with no shift.
        rect.right = (rect.left + drawableRect.width() * if (values[Matrix.MSCALE_X] == 0f) 1f else values[Matrix.MSCALE_X]).toInt()
        // 获取到实际显示的图片的右边位置
        rect.bottom = (rect.top + drawableRect.height() * if (values[Matrix.MSCALE_Y] == 0f) 1f else values[Matrix.MSCALE_Y]).toInt()
        // 获取到实际显示的图片的下边位置
        return rect
    }

    /**
     * Only on Android Q and later, copies the image into the app's external files directory and
     * returns the copy's path. The name is the current milliseconds plus the original suffix.
     * Below Q, and when no row matches and the file is missing, it returns null. After an
     * IOException it returns null.
     */
    fun getStringPath(mContext  :Context, filePath :String) :String?{
        if (SdkVersionUtils.isQ()) {
            // Finds the row whose _data equals filePath. The image is then read through a content
            // URI built from that row's _ID, not from the path.
            var cursor = mContext.contentResolver.query(MediaStore.Images.Media
                .EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA), "_data=? ", arrayOf(filePath), null);
            if (cursor != null && cursor.moveToFirst()) {
                var path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                var id = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
                val lastImgSuffix = PictureMimeType.getLastImgSuffix(path)
                val mImageName = System.currentTimeMillis().toString() + lastImgSuffix
                val f = File(mContext.getExternalFilesDir("files/"), mImageName)
                var uri =   Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI , id);
                Timber.e("ssssss1" + uri.toString())
                try {
                    // use closes both streams. Bytes are copied in chunks of up to 1024 until read
                    // returns -1, and the cursor is closed in finally whether the copy succeeds or
                    // fails.
                    mContext.contentResolver.openInputStream(uri)!!.use { `is` ->
                        FileOutputStream(f).use { fos ->
                            val buffer = ByteArray(1024)//缓冲的概念
                            var byteCount: Int
                            while (`is`.read(buffer).also { byteCount = it } != -1) {
                                fos.write(buffer, 0, byteCount)
                            }
                            fos.flush()
                        }
                    }
                } catch (e: IOException) {
                    Timber.e("ssssss" + e.message)

                    e.printStackTrace()
                    return null
                } finally {
                    cursor.close()
                }

                return f.getAbsolutePath()
            } else {
                // With no matching row, an existing file is first inserted into MediaStore with
                // DATA set to filePath, and the returned URI is read for the copy. A missing file
                // leads to the final null.
                cursor?.close()
                var f = File(filePath)
                if (f.exists()) {
                    //将图片信息插入数据数据库
                    var contentValues = ContentValues()
                    contentValues.put(MediaStore.Images.Media.DATA, filePath);
                    var uri = mContext.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    val lastImgSuffix = PictureMimeType.getLastImgSuffix(filePath)
                    val mImageName = System.currentTimeMillis().toString() + lastImgSuffix
                    val f = File(mContext.getExternalFilesDir("files/"), mImageName)

                    try {
                        mContext.contentResolver.openInputStream(uri!!)!!.use { `is` ->
                            FileOutputStream(f).use { fos ->
                                val buffer = ByteArray(1024)//缓冲的概念
                                var byteCount: Int
                                while (`is`.read(buffer).also { byteCount = it } != -1) {
                                    fos.write(buffer, 0, byteCount)
                                }
                                fos.flush()
                            }
                        }
                    } catch (e: IOException) {
                        Timber.e("ssssss" + e.message)

                        e.printStackTrace()
                        return null
                    }

                    return f.getAbsolutePath()
                }
            }
        }
        return null
    }

}
