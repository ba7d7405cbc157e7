/*
 * Downloads an image with the activity's OkHttp client and writes it into shared media storage,
 * returning the new entry's content Uri. The entry is inserted as pending, filled from the
 * response body, then marked not pending. An unsuccessful HTTP status or a null insert result ends
 * in a RuntimeException.
 */
package com.valmero.seller.ui.home.product

import android.content.ContentValues
import android.net.Uri
import android.provider.MediaStore
import okhttp3.Request
import okio.buffer
import okio.sink

suspend fun ViewProductActivity.saveImageToMediaStore(url: String): Uri {

    val uri = Uri.parse(url)
    // Becomes the display name, e.g. a path ending in /img/photo.jpg gives photo.jpg.
    val fileNameToSave = uri.lastPathSegment
    val call = okHttpClient.newCall(
        Request.Builder()
            .url(url)
            .build()
    )
    val response = call.execute()
    if (response.isSuccessful) {
        val contentValues = ContentValues()

        contentValues.apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileNameToSave)
            put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/" + "Sample")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            // While IS_PENDING is 1, other apps cannot see the half-written entry; it is reset to
            // 0 after the copy.
            put(MediaStore.Images.Media.IS_PENDING, 1)
        }
        val contentUri = contentResolver.insert(collection, contentValues)
        contentUri?.let { insertedUri ->
            contentResolver.openOutputStream(insertedUri)?.use { stream ->
                val sink = stream.sink().buffer()
                // writeAll streams the whole body into the buffered sink, and closing the sink
                // flushes it before use closes the stream.
                response.body?.source()?.let { sink.writeAll(it) }
                sink.close()
            }
            contentValues.clear()
            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
            contentResolver.update(insertedUri, contentValues, null, null)
        } ?: run {
            response.close()
            throw RuntimeException("MediaStore failed for some reason")
        }
        return contentUri!!
    } else {
        response.close()
        throw RuntimeException("OkHttp failed for some reason")
    }
}
