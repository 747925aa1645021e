package app.ui.record

import android.media.MediaPlayer
import android.view.View

/**
 * The recorder sheet's play button (kind 0: plays the recording, or stops it playing) and its
 * cancel button (kind 1: closes the sheet and tells its dismiss listener).
 */
class PlayCancelClickListener(private val sheet: RecordBottomSheet, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (kind == 1) {
            sheet.dismiss()
            sheet.onDismissListener?.invoke()
            return
        }
        if (sheet.isPlaying) {
            sheet.mediaPlayer?.stop()
            sheet.isPlaying = false
            return
        }
        if (sheet.audioFilePath.isEmpty()) return
        sheet.mediaPlayer = MediaPlayer().apply {
            setDataSource(sheet.audioFilePath)
            setOnCompletionListener { sheet.isPlaying = false }
            prepare()
            start()
        }
        sheet.isPlaying = true
    }
}
