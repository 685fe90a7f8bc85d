/*
 * Turns images from camera results, picker results or content URIs into multipart "file" parts for
 * an OkHttp upload. Picker results go through resolvePhotoPath, which queries the MIME type and
 * lets the injected ImageOperations copy the image to local storage. That path is then passed to
 * buildImageName, and the file it returns is sent as JPEG. Camera bitmaps and raw URIs are written
 * straight into the cache directory. A null return means no usable image was found.
 */
package app.util

import app.logging.Logger
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.Date
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class ImagePartFactory(
    private val context: Context,
    private val imageUtils: ImageOperations
) : ImagePartSource {

    /**
     * Pairs the local copy's path with the MIME type read from the content provider, which may be
     * null.
     */
    data class ImageDetails(val photoPath: String, val mimeType: String?)

    /**
     * The query asks for one column only, so buildImageDetails reads it at index 0.
     */
    private val rQuery = arrayOf(MediaStore.Images.ImageColumns.MIME_TYPE)

    /**
     * Reads the first row, closes the cursor and then copies the image, so the cursor is not
     * reused afterwards. A failed copy is logged, reported to Crashlytics and gives null.
     */
    private fun Cursor.buildImageDetails(uri: Uri): ImageDetails? {
        moveToFirst()
        val mimeType = getString(getColumnIndexOrThrow(rQuery[0]))
        close()
        val photoPath = try {
            // The copy is named after the current time in milliseconds.
            val imageName = System.currentTimeMillis().toString()
            imageUtils.copyImageFromUri(imageName, "profile_image_dir", uri)
        } catch (e: Exception) {
            Logger.error(e)
            FirebaseCrashlytics.getInstance().recordException(e)
            return null
        }
        /**
         * A null or empty path from the copy counts as failure.
         */
        return if (photoPath.isNullOrEmpty()) null
        else ImageDetails(photoPath, mimeType)
    }

    /**
     * Multi-select clip data takes precedence over the single data URI. With neither present, the
     * result is null.
     */
    private fun resolvePhotoPath(data: Intent): String? {
        return if (data.getClipData() != null) {
            var path: String? = null
            for (i in 0 until data.clipData!!.itemCount) {
                val photoUri = data.clipData!!.getItemAt(i).uri
                val cursor = context.contentResolver.query(photoUri, rQuery, null, null, null)
                // The first item that can be queried decides the result
                if (cursor != null) {
                    // The loop stops even when buildImageDetails returns null, so a failed copy of
                    // the first queryable item gives null without trying later items.
                    path = cursor.buildImageDetails(photoUri!!)?.photoPath
                    break
                }
            }
            path
        } else if (data.data != null) {
            val details = context.contentResolver.query(data.data!!, rQuery, null, null, null)
                ?.let { it.buildImageDetails(data.data!!) }
            details?.photoPath
        } else {
            null
        }
    }

    override fun fromCameraBitmap(data: Intent?): MultipartBody.Part {
        val newName = Date().time.toString() + ".jpg"
        // Every call writes to this same cache file name, and FileOutputStream truncates it, so
        // each call replaces the previous contents.
        val f = File(context.cacheDir, "filename")
        f.createNewFile()
        val bos = BufferedOutputStream(FileOutputStream(f))
        (data!!.extras!!["data"] as Bitmap?)?.compress(Bitmap.CompressFormat.JPEG, 50, bos)
        bos.close()
        val fileBody: RequestBody = f.asRequestBody("image/jpeg".toMediaTypeOrNull())
        return MultipartBody.Part.createFormData("file", newName, fileBody)
    }

    /**
     * A null intent, an unresolvable path or a null name from buildImageName each give null.
     */
    override fun fromPickedImage(data: Intent?): MultipartBody.Part? {
        val newName = Date().time.toString() + ".jpg"
        val photoPath = if (data != null) resolvePhotoPath(data) else null
        val path = if (photoPath != null)
            imageUtils.buildImageName(photoPath, newName, 640)
        else null
        if (path != null) {
            val photo = File(path)
            val photoBody: RequestBody = photo.asRequestBody("image/jpeg".toMediaTypeOrNull())
            return MultipartBody.Part.createFormData("file", newName, photoBody)
        }
        return null
    }

    /**
     * Copies the stream into a new temp file so the request body can be read from disk. Both
     * streams are closed by use.
     */
    override fun fromUri(uri: Uri): MultipartBody.Part? {
        val cR = context.contentResolver
        val s = cR.openInputStream(uri)
        if (s != null) {
            val tempFile = File.createTempFile("temp_image", null, context.cacheDir)
            s.use { input ->
                tempFile.outputStream().use { fileOut ->
                    input.copyTo(fileOut)
                }
            }
            val mimeType = cR.getType(uri)
            val fileBody = tempFile.asRequestBody((mimeType ?: "image/*").toMediaTypeOrNull())
            return MultipartBody.Part.createFormData("file", tempFile.name, fileBody)
        }
        return null
    }
}
