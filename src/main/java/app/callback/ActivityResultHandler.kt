package app.callback

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import app.ui.record.RecordBottomSheet
import java.io.File

/**
 * The answer of a screen's file picker; kind 3: an audio file picked for the voice recorder
 * sheet, copied into the app's cache as the sheet's recording.
 */
class ActivityResultHandler(private val sheet: RecordBottomSheet, private val kind: Int) : ActivityResultCallback<Uri?> {

    override fun onActivityResult(result: Uri?) {
        val uri = result ?: return
        val context = sheet.context ?: return
        val file = File(context.cacheDir, "voice_sms_${System.currentTimeMillis()}.mp3")
        context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        sheet.audioFilePath = file.absolutePath
    }
}
