/*
 * Receives CameraX save callbacks for a photo written to photoFile. A failure is only logged. A
 * successful save reads the file back through the app's ContentResolver into a byte array and
 * hands it to the activity's ProcessImageTask. Nothing is processed if the stream cannot be opened
 * or reading throws IOException.
 */
package app.ui.clicks

import android.content.ContentResolver
import android.net.Uri
import android.util.Log
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import com.bd.deliverytiger.app.ui.ekyc.CameraActivity
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException

class PhotoCaptureCallback(
    val photoFile: File,
    val activity: CameraActivity
) : ImageCapture.OnImageSavedCallback {
    override fun onError(exception: ImageCaptureException) {

        Log.e("CameraXGFG", "Photo capture failed: ${exception.message}", exception)
    }

    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        val downloadedUri = Uri.fromFile(photoFile)
        val contentResolver: ContentResolver =
            activity.applicationContext.contentResolver

        // Reads the saved photo back into memory; the stream is left open as before
        val imageBytes: ByteArray? = try {
            val inputStream = contentResolver.openInputStream(downloadedUri)
            if (inputStream != null) {
                val byteArrayOutputStream = ByteArrayOutputStream()
                val buffer = ByteArray(1024)
                var bytesRead: Int
                // Copies in 1024-byte chunks until read returns -1; each write uses bytesRead, so
                // a short final chunk adds no leftover buffer bytes.
                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    byteArrayOutputStream.write(buffer, 0, bytesRead)
                }
                byteArrayOutputStream.toByteArray()
            } else {
                // A null stream yields null bytes, so the task below is skipped.
                null
            }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }

        imageBytes?.let {
            val task = activity.ProcessImageTask(it)
            task.execute(0)
        }
    }
}
