/*
 * Bottom-sheet dialog fragment for recording and playing audio, holding a nullable MediaRecorder
 * and MediaPlayer alongside the isRecording and isPlaying flags. onCreateView builds the view
 * binding by hand. onViewCreated then wires four views to click-listener objects that receive this
 * fragment, and onStart fixes the sheet's size and drag behaviour. stopRecording finalizes a
 * recording and also runs from onDestroy, after the player has been stopped and released. A
 * GetContent launcher, registered when the fragment is constructed, passes its results to
 * ActivityResultHandler.
 */
package app.ui.record

import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Chronometer
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.callback.ActivityResultHandler
import app.ui.common.DialogUtils
import com.bd.deliverytiger.app.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import kotlin.concurrent.thread
import kotlin.jvm.internal.Lambda

class RecordBottomSheet : com.google.android.material.bottomsheet.BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. Every use goes through ?., so calls do
     * nothing while no view exists.
     */
    var binding: RecordBottomSheetBinding? = null
    @JvmField var onResultListener: ((String) -> Unit)? = null
    @JvmField var onDismissListener: (() -> Unit)? = null
    var mediaRecorder: MediaRecorder? = null
    var mediaPlayer: MediaPlayer? = null
    var isRecording = false
    var isPlaying = false
    var audioFilePath: String = ""

    /**
     * Registering in a property initializer happens at construction, which meets the AndroidX rule
     * that registerForActivityResult be called before the fragment is created. GetContent is
     * launched with a MIME type string.
     */
    val audioPickerLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.GetContent(),
        ActivityResultHandler(this, 3)
    )

    /**
     * Does nothing unless isRecording is set. If stop() throws, the recorder is still released and
     * the flag cleared; any error is printed and swallowed, and the mic icon stays as it was.
     */
    fun stopRecording() {
        try {
            if (isRecording) {
                mediaRecorder?.apply {
                    try {
                        stop()
                    } finally {
                        this@RecordBottomSheet.isRecording = false
                        release()
                    }
                }
                // Cleared again here for the case where mediaRecorder is null, when the apply
                // block and its finally never run.
                isRecording = false
                binding?.defaultView?.setIconResource(R.drawable.ic_mic)
                binding?.progressView?.apply {
                    stop()
                }
                // context is null once the fragment is detached; in that case the toast is skipped
                // rather than failing.
                this.context?.let {
                    DialogUtils.showToast(it, "Audio file saved", Toast.LENGTH_SHORT)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle must run before the dialog is created, which is why it sits in onCreate rather
        // than a later callback.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_record_bottom_sheet, container, false)

        // Id of the child view looked up last, reported if it is missing
        var missingId = R.id.cancelBtn
        val cancelBtn = view.findViewById<View>(R.id.cancelBtn) as TextView?
        if (cancelBtn != null) {
            missingId = R.id.chronometer
            val chronometer = view.findViewById<View>(R.id.chronometer) as Chronometer?
            if (chronometer != null) {
                missingId = R.id.micMsgTV
                val micMsgTV = view.findViewById<View>(R.id.micMsgTV) as TextView?
                if (micMsgTV != null) {
                    // The root is cast without a check. A layout whose root is not a
                    // ConstraintLayout throws ClassCastException here, not the missing-view error.
                    val rootLayout = view as ConstraintLayout
                    missingId = R.id.playBtn
                    val playBtn = view.findViewById<View>(R.id.playBtn) as MaterialButton?
                    if (playBtn != null) {
                        missingId = R.id.playMsgTV
                        val playMsgTV = view.findViewById<View>(R.id.playMsgTV) as TextView?
                        if (playMsgTV != null) {
                            missingId = R.id.recordBtn
                            val recordBtn = view.findViewById<View>(R.id.recordBtn) as MaterialButton?
                            if (recordBtn != null) {
                                missingId = R.id.recordInstruction
                                val recordInstruction =
                                    view.findViewById<View>(R.id.recordInstruction) as TextView?
                                if (recordInstruction != null) {
                                    missingId = R.id.saveAudioBtn
                                    val saveAudioBtn =
                                        view.findViewById<View>(R.id.saveAudioBtn) as TextView?
                                    if (saveAudioBtn != null) {
                                        missingId = R.id.voiceImage
                                        val voiceImage =
                                            view.findViewById<View>(R.id.voiceImage) as ImageView?
                                        if (voiceImage != null) {
                                            // rootLayout fills both the first argument, exposed as
                                            // root, and the fifth view slot of the binding.
                                            val itemViews = RecordBottomSheetBinding(
                                                rootLayout,
                                                cancelBtn,
                                                chronometer,
                                                micMsgTV,
                                                rootLayout,
                                                playBtn,
                                                playMsgTV,
                                                recordBtn,
                                                recordInstruction,
                                                saveAudioBtn,
                                                voiceImage
                                            )
                                            binding = itemViews
                                            return itemViews.root
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if playBtn is absent, missingId
        // is R.id.playBtn and the message names that resource.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Player cleanup has its own try block, so an exception from stop or release still
            // lets stopRecording run afterwards.
            mediaPlayer?.apply {
                // Inside apply, isPlaying resolves to the MediaPlayer's own property, not this
                // class's flag, because the apply receiver is the innermost implicit receiver.
                if (isPlaying) {
                    stop()
                }
                mediaPlayer?.release()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        stopRecording()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view hierarchy is gone after onDestroyView while the fragment object may live on.
        // Dropping the binding stops it from holding those views.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // dialog is null before the dialog exists. The cast passes null through but throws for any
        // Dialog that is not a BottomSheetDialog.
        val dialog: BottomSheetDialog? = this.dialog as BottomSheetDialog?
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false)
        }

        // design_bottom_sheet is the Material library's container that holds the sheet content and
        // carries its BottomSheetBehavior.
        val frameLayout =
            dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)

        if (frameLayout != null) {
            BottomSheetBehavior.from(frameLayout).state = BottomSheetBehavior.STATE_COLLAPSED
            class SheetUpdater : Lambda<Any>(0), () -> Any {
                override fun invoke(): Any {
                    this@RecordBottomSheet.activity
                        ?.runOnUiThread { BottomSheetBehavior.from(frameLayout).peekHeight = binding?.root?.height ?: 500 }
                    return Unit
                }
            }
            // The background thread only posts work back to the UI thread, where the peek height
            // is set. It uses the bound root's height, or 500 when the binding or root is null; if
            // activity is null, nothing happens.
            thread(block = { SheetUpdater().invoke() })

            val behavior = BottomSheetBehavior.from(frameLayout)

            // With skipCollapsed set and isHideable false, dragging does not hide the sheet, and
            // the outside-touch setting above keeps taps from dismissing it.
            behavior.skipCollapsed = true
            BottomSheetBehavior.from(frameLayout).isHideable = false;
        }
    }

    /**
     * Two listener classes each serve two views, told apart by the integer 0 or 1 passed along
     * with this fragment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.defaultView?.apply {
            setOnClickListener(RecordSaveClickListener(this@RecordBottomSheet, 0))
        }
        binding?.toggleView?.apply {
            setOnClickListener(PlayCancelClickListener(this@RecordBottomSheet, 0))
        }
        binding?.subtitleView?.apply {
            setOnClickListener(RecordSaveClickListener(this@RecordBottomSheet, 1))
        }
        binding?.footerView?.apply {
            setOnClickListener(PlayCancelClickListener(this@RecordBottomSheet, 1))
        }
    }

    companion object {
        /**
         * TAG holds the fully qualified class name.
         */
        @JvmField val TAG: String = RecordBottomSheet::class.java.name
    }
}
