/*
 * Activity extension helpers that queue file downloads with the system DownloadManager into the
 * public Downloads folder and then open the finished file. The three enqueue variants differ only
 * in the extra request headers they attach. Each returns the queue id, or -1 after showing a toast
 * if anything throws. A receiver built by createDownloadCompleteReceiver routes completion
 * broadcasts to openDownloadedFile, which checks the download's status and launches a chooser with
 * read access granted.
 */
package app.util

import android.app.Activity
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import app.logging.Logger
import app.ui.extensions.showToastResource
import java.io.File

/**
 * This is the plain variant with no extra headers. The returned id is the one the completion
 * broadcast later carries. A URL the Request constructor rejects, such as a non-HTTP scheme, ends
 * in the catch and returns -1.
 */
fun Activity.enqueueSimpleDownload(url: String, notificationTitle: String, notificationDescription: String, newFileName: String): Long {

    var downloadId: Long
    try {
        val downloadManager = this.getDownloadManager()
        val uri = Uri.parse(url)
        val request = DownloadManager.Request(uri)
        request.setTitle(notificationTitle)
        request.setDescription(notificationDescription)
        // The notification stays visible after completion so the user can still tap it.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, newFileName)
        downloadId = downloadManager.enqueue(request) // enqueue puts the download in the queue
    } catch (e: Exception) {
        this.showToastResource(R.string.network_error_message)
        downloadId = -1
    }
    return downloadId
}

/**
 * This variant adds package-name and signing-key headers plus an Authorization header built by
 * bearerToken. Unlike the other variants, it also logs the caught exception.
 */
fun Activity.enqueueTokenDownload(url: String, notificationTitle: String, notificationDescription: String, newFileName: String, token: String): Long {
    var downloadId: Long
    try {
        val downloadManager = getDownloadManager()
        val uri = Uri.parse(url)
        val request = DownloadManager.Request(uri)
        request.setTitle(notificationTitle)
        request.setDescription(notificationDescription)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, newFileName)
        request.addRequestHeader("x-android-package", getPackageName())
        request.addRequestHeader("x-android-cert", getString(R.string.app_sha1_key))
        request.addRequestHeader("Authorization", bearerToken(token))

        downloadId = downloadManager.enqueue(request) // enqueue puts the download in the queue
    } catch (e: Exception) {
        this.showToastResource(R.string.network_error_message)
        Logger.logError(e)
        downloadId = -1
    }
    return downloadId
}

/**
 * This variant sends the same package and signing-key headers as the token variant but no
 * Authorization header.
 */
fun Activity.enqueueDownloadWithCert(url: String, notificationTitle: String, notificationDescription: String, newFileName: String): Long {
    var downloadId: Long
    try {
        val downloadManager = getDownloadManager()
        val uri = Uri.parse(url)
        val request = DownloadManager.Request(uri)
        request.setTitle(notificationTitle)
        request.setDescription(notificationDescription)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, newFileName)
        request.addRequestHeader("x-android-package", getPackageName());
        request.addRequestHeader("x-android-cert", getString(R.string.app_sha1_key));

        downloadId = downloadManager.enqueue(request) // enqueue puts the download in the queue
    } catch (e: Exception) {
        this.showToastResource(R.string.network_error_message)
        downloadId = -1
    }
    return downloadId
}

/**
 * The service is looked up on every call, and nothing is cached.
 */
fun Activity.getDownloadManager() : DownloadManager  = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

/**
 * The receiver is only built here. The caller must register it for ACTION_DOWNLOAD_COMPLETE and
 * unregister it. The callback runs only when the file was found, successful and handed to a
 * viewer, so failures surface only as toasts.
 */
fun Activity.createDownloadCompleteReceiver(doAfterDownloadIsComplete: (id: Long) -> Unit): BroadcastReceiver {
    return object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == action) {
                // A missing extra yields 0, which is then queried like any other id. Any
                // completion broadcast that arrives is handled, whichever enqueue call produced
                // it.
                val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0)

                if (openDownloadedFile(downloadId)) {
                    doAfterDownloadIsComplete(downloadId)
                }

            }
        }
    }
}

/**
 * @param id: is a unique ID associated with that download.
 * @return true if the download completed successfully and the file was opened
 */
fun Activity.openDownloadedFile(id: Long) : Boolean{
    val downloadManager = this.getDownloadManager()
    val query = DownloadManager.Query()
    query.setFilterById(id)
    // The cursor must be closed on every exit path, and each early return below closes it first.
    val cursor = downloadManager.query(query)

    // No row means the id is unknown to DownloadManager.
    if (!cursor.moveToFirst()) {
        cursor.close()
        this.showToastResource(R.string.network_error_message)
        return false
    }

    // column for download status
    val columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
    // getColumnIndex returns -1 for a missing column. Every status other than successful,
    // including pending, running, paused and failed, is reported as an error.
    if (columnIndex < 0 || cursor.getInt(columnIndex) != DownloadManager.STATUS_SUCCESSFUL) {
        cursor.close()
        this.showToastResource(R.string.network_error_message)
        return false
    }

    // A missing title column also aborts, even though the file is then located by id rather than
    // by title.
    val title = cursor.getColumnIndex(DownloadManager.COLUMN_TITLE)
    if (title < 0) {
        cursor.close()
        this.showToastResource(R.string.network_error_message)
        return false
    }
    val downloadFileName = cursor.getString(title)
    // column for get uri of file
    val uriString = downloadManager.getUriForDownloadedFile(id)
    // The wildcard type is the fallback when no MIME type is known, which lets any viewer app be
    // offered.
    val mimetypeForDownloadedFile = downloadManager.getMimeTypeForDownloadedFile(id) ?: "*/*"
    this.openFile(uriString, mimetypeForDownloadedFile)
    cursor.close()
    return true
}

/**
 * A file-scheme URI is turned into a FileProvider content URI. This needs a provider declared with
 * the package name as its authority. Other URIs pass through unchanged.
 */
fun Activity.openFile(uri: Uri?, attachmentMimeType: String) {
    try {

        var uri = uri

        val openAttachmentIntent = Intent(Intent.ACTION_VIEW)

        if (uri != null && "file" == uri.scheme) {
            val file = File(uri.path ?: "")
            uri = FileProvider.getUriForFile(this, packageName, file)
        }

        // Assigning flags replaces any earlier ones. The read grant lets the chosen app open the
        // content URI.
        openAttachmentIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

        openAttachmentIntent.setDataAndType(uri, attachmentMimeType)

        // The chooser is titled with the app name. If no activity can handle the intent, the catch
        // shows a toast.
        startActivity(
            Intent.createChooser(openAttachmentIntent, this.getString(R.string.app_name))
        )

    } catch (e: ActivityNotFoundException) {
        this.showToastResource(R.string.network_error_message)
    }
}
