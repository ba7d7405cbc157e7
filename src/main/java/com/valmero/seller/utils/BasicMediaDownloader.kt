/*
 * Downloads a media URL into an external_files folder under the app's external files directory and
 * reports back through OnMediaLoaderListener. download builds a file name and treats a file
 * already on disk as a finished download. Otherwise it hands the URL and the target File to
 * DownloadAPI, whose progress callbacks become percentages. When the download's onNext arrives,
 * video and image files are also copied into the shared MediaStore collections on Android 10 and
 * later, and only then is the listener told the download completed. cancelDownloadAsyncTask
 * detaches the listener, after which listener callbacks are dropped.
 */
package com.valmero.seller.utils

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.widget.Toast

import androidx.core.content.FileProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream

import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

class BasicMediaDownloader(private var mMediaLoaderListener: OnMediaLoaderListener?, private val mContext: Context) {
    private val TAG = BasicMediaDownloader::class.java.simpleName

    interface OnMediaLoaderListener {
        fun onCompleteWithUri(uri: Uri, fileName: String)
        fun onProgressChange(progress: Int)
        fun onError(mediaError: MediaError?)
        fun onGettingFileName(fileName: String?)

    }

    class MediaError(message: String) : Throwable(message) {
        private var errorCode = 0

    }
    private var disposable:CompositeDisposable = CompositeDisposable()

    /**
     * A failed download reaches the listener's onError. Both try blocks only print exceptions, so
     * a failure in setting the download up does not.
     */
    fun download(mediaUrl: String, filename: String?) {


        try {

            // trim removes spaces around a pasted URL; the parsed Uri supplies both the request
            // URL and, when no name is given, the path segments for the file name.
            val downloadUri = Uri.parse(mediaUrl.trim())

            try {
                val folder = mContext.getExternalFilesDir(null).toString() + File.separator + "external_files"


                var fileName = ""
                if (filename == null || filename.isBlank()) {
                    val segments = downloadUri.pathSegments
                    if (segments != null) {
                        for (segment in segments) {
                            fileName += segment
                        }
                    }
                } else {
                    fileName = filename
                }

                // Strip characters that are not allowed in file names
                fileName = fileName.replace("<", "", true)
                fileName = fileName.replace("?", "", true)
                fileName = fileName.replace(":", "", true)
                fileName = fileName.replace("*", "", true)
                fileName = fileName.replace(">", "", true)

                val filePath = folder + File.separator + fileName
                val f = File(filePath)
                val mFolder = File(folder)
                if (!mFolder.exists()) mFolder.mkdirs()
                // The authority must match a FileProvider declared for this app, and the folder
                // must be in that provider's paths; otherwise getUriForFile throws
                // IllegalArgumentException, which the catch below only prints.
                val fileUri = FileProvider.getUriForFile(mContext, "com.valmero.seller", f)


                // The check goes by name only, so a second URL that maps to the same file name
                // gets the file already there and no request is made.
                if (f.exists()) {
                    if (mMediaLoaderListener != null) {
                        mMediaLoaderListener!!.onCompleteWithUri(fileUri, fileName)
                    }
                } else {

                val downloadProgressListener = object : DownloadProgressListener {
                    override fun update(bytesRead: Long, contentLength: Long, done: Boolean) {
                        if (contentLength > 0) {
                            // Multiplying in Long before dividing keeps small fractions and avoids
                            // Int overflow: 512 of 2048 bytes gives 51200 / 2048 = 25. A length of
                            // zero or below skips the update.
                            val progress = (bytesRead * 100 / contentLength).toInt()
                            if (mMediaLoaderListener != null) mMediaLoaderListener!!.onProgressChange(progress)
                        }
                    }
                }
                val downloadAPI = DownloadAPI(downloadProgressListener)
                downloadAPI.downloadMedia(downloadUri.toString(), f, object : Subscriber<InputStream> {
                    override fun onSubscribe(d: Subscription)  { }
                    override fun onNext(inputStream: InputStream) {
                        // The extension checks are case-sensitive, so CLIP.MP4 is never copied to
                        // the gallery, but the listener is still told the download completed.
                        if (fileName.endsWith(".mp4") ||
                                fileName.endsWith(".3gp") ||
                                fileName.endsWith(".mov") ||
                                fileName.endsWith(".wmv") ||
                                fileName.endsWith(".flv") ||
                                fileName.endsWith(".avi") ||
                                fileName.endsWith(".mkv") ||
                                fileName.endsWith(".webm")) {
                            // RELATIVE_PATH, IS_PENDING and VOLUME_EXTERNAL_PRIMARY exist only
                            // from Android 10 (API 29); on older versions the file stays only in
                            // the app folder.
                            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                copyMovieToGallery(fileName, filePath)
                            }
                        } else if (fileName.endsWith(".jpg") ||
                                fileName.endsWith(".jpeg") ||
                                fileName.endsWith(".png") ||
                                fileName.endsWith(".webp")) {
                            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                copyImageToGallery(fileName, filePath)
                            }
                        }
                        // This runs on the thread DownloadAPI delivers onNext on, which is the
                        // computation scheduler and not the main thread, so listener code that
                        // touches views must switch threads.
                        if (mMediaLoaderListener != null) mMediaLoaderListener!!.onCompleteWithUri(fileUri, fileName)
                    }

                    // Deleting the partial file matters because an existing file is later treated
                    // as a finished download. The listener hears of the failure on the main thread,
                    // as it shows it to the user.
                    override fun onError(e: Throwable) {
                        val file = File(filePath)
                        file.delete()
                        AndroidSchedulers.mainThread().scheduleDirect { mMediaLoaderListener?.onError(MediaError("Could not download a file")) }
                    }

                    override fun onComplete() {

                        // Toast needs a Looper thread, and DownloadAPI schedules onComplete on the
                        // main thread for that reason.
                        Toast.makeText(mContext, "File downloaded", Toast.LENGTH_SHORT).show()
                    }
                })
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Copies a downloaded file into the shared Pictures/Valmero folder through MediaStore; the
     * only caller here runs it only on Android 10 and later.
     */
    fun copyImageToGallery(imageFileName: String, filePath: String) {
        try {
            val resolver = mContext.contentResolver

            val contentValues = ContentValues()
            // The Video column names are the MediaColumns names shared by every collection, so
            // they apply to this image row as well.
            contentValues.put(MediaStore.Video.VideoColumns.RELATIVE_PATH, "Pictures/Valmero")
            contentValues.put(MediaStore.Video.VideoColumns.TITLE, imageFileName)
            contentValues.put(MediaStore.Video.VideoColumns.DISPLAY_NAME, imageFileName)
            contentValues.put(MediaStore.Video.VideoColumns.MIME_TYPE, "image/*")
            // DATE_ADDED is stored in seconds and DATE_TAKEN in milliseconds, which is why only
            // this value is divided by 1000.
            contentValues.put(MediaStore.Video.VideoColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
            contentValues.put(MediaStore.Images.ImageColumns.DATE_TAKEN, System.currentTimeMillis())
            // IS_PENDING 1 keeps the new row hidden from other apps while the bytes are written;
            // the update at the end sets it back to 0 to publish the row.
            contentValues.put(MediaStore.Video.VideoColumns.IS_PENDING, 1)

            // insert can return null. In that case the first uri!! throws inside the copy block,
            // which prints the exception, and the second throws at the final update, which the
            // outer catch swallows silently.
            val uri = resolver.insert(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), contentValues)

            try {
                val pfd = mContext.contentResolver.openFileDescriptor(uri!!, "w")!!

                val fileOutputStream = FileOutputStream(pfd.fileDescriptor)

                val fileInputStream = FileInputStream(File(filePath))

                val buf = ByteArray(8192)
                var len: Int
                // read returns -1 at the end of the file, which ends the loop; each pass writes
                // only the len bytes just read into the 8192-byte buffer.
                while (fileInputStream.read(buf).also { len = it } > 0) {
                    fileOutputStream.write(buf, 0, len)
                }

                fileOutputStream.close()
                fileInputStream.close()
                pfd.close()

            } catch (e: Exception) {
                e.printStackTrace()
            }

            contentValues.clear()
            contentValues.put(MediaStore.Video.VideoColumns.IS_PENDING, 0)
            mContext.contentResolver.update(uri!!, contentValues, null, null)
        } catch (ex: Exception) {

        }

    }


    /**
     * This is the same flow as copyImageToGallery, but it targets the video collection under
     * Movies/Valmero.
     */
    fun copyMovieToGallery(videoFileName: String, filePath: String) {
        try {
            val resolver = mContext.contentResolver

            val contentValues = ContentValues()
            contentValues.put(MediaStore.Video.VideoColumns.RELATIVE_PATH, "Movies/Valmero")
            contentValues.put(MediaStore.Video.VideoColumns.TITLE, videoFileName)
            contentValues.put(MediaStore.Video.VideoColumns.DISPLAY_NAME, videoFileName)
            contentValues.put(MediaStore.Video.VideoColumns.MIME_TYPE, "video/*")
            contentValues.put(MediaStore.Video.VideoColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
            contentValues.put(MediaStore.Images.ImageColumns.DATE_TAKEN, System.currentTimeMillis())
            contentValues.put(MediaStore.Video.VideoColumns.IS_PENDING, 1)

            val uri = resolver.insert(MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), contentValues)

            try {
                val pfd = mContext.contentResolver.openFileDescriptor(uri!!, "w")!!

                val fileOutputStream = FileOutputStream(pfd.fileDescriptor)

                val fileInputStream = FileInputStream(File(filePath))

                val buf = ByteArray(8192)
                var len: Int
                while (fileInputStream.read(buf).also { len = it } > 0) {
                    fileOutputStream.write(buf, 0, len)
                }

                fileOutputStream.close()
                fileInputStream.close()
                pfd.close()

            } catch (e: Exception) {
                e.printStackTrace()
            }

            contentValues.clear()
            contentValues.put(MediaStore.Video.VideoColumns.IS_PENDING, 0)
            mContext.contentResolver.update(uri!!, contentValues, null, null)
        } catch (ex: Exception) {

        }

    }

    /**
     * After this, progress, completion and error callbacks find a null listener and are dropped;
     * the toast in onComplete does not depend on the listener.
     */
    fun cancelDownloadAsyncTask() {
        mMediaLoaderListener = null
        disposable.clear()
    }
}
