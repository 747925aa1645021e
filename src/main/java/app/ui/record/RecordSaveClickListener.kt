package app.ui.record

import android.media.MediaRecorder
import android.os.SystemClock
import android.view.View
import java.io.File

/**
 * The recorder sheet's record button (kind 0: starts a recording into the app's cache, or stops
 * the one going) and its save button (kind 1: hands the recorded file to the sheet's listener).
 */
class RecordSaveClickListener(private val sheet: RecordBottomSheet, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (kind == 0) {
            if (sheet.isRecording) sheet.stopRecording() else startRecording()
        } else {
            sheet.stopRecording()
            sheet.onResultListener?.invoke(sheet.audioFilePath)
        }
    }

    private fun startRecording() {
        sheet.audioFilePath = File(sheet.requireContext().cacheDir, "voice_sms_${System.currentTimeMillis()}.mp3").absolutePath
        val recorder = MediaRecorder()
        try {
            recorder.apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(sheet.audioFilePath)
                prepare()
                start()
            }
        } catch (e: Exception) {
            recorder.release()
            return
        }
        sheet.mediaRecorder = recorder
        sheet.isRecording = true
        sheet.binding?.defaultView?.setIconResource(android.R.drawable.ic_media_pause)
        sheet.binding?.progressView?.apply {
            base = SystemClock.elapsedRealtime()
            start()
        }
    }
}
