package com.bd.deliverytiger.app.ui.live.live_schedule

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.binding.MerchantOfficeBinding
import app.live4.BackPressCallback
import app.live4.LiveScheduleObserver
import app.live4.LiveScheduleViewModel
import app.ui.common.DialogUtils
import app.ui.common.FileUtils
import com.bd.deliverytiger.app.R
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import liveschedule.LiveScheduleInsertRequest
import logging.ErrorLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import prefs.AppPrefs

/**
 * The live schedule form: a cover photo (picked after storage access), a title and a suggested
 * price; the submit inserts the schedule and [LiveScheduleObserver] uploads the cover under the
 * new schedule's id, then offers to close. Back is handled by [BackPressCallback].
 */
class LiveScheduleFragment : Fragment() {

    companion object {
        /** Read by the R8-merged observers before each call. */
        const val initialIndex = 0
    }

    val viewModel: LiveScheduleViewModel by viewModel()

    /** The form's views ([LiveScheduleBinding]); null while the form has no view. */
    @JvmField
    var binding: MerchantOfficeBinding? = null

    /** Whether the schedule goes live now rather than later. */
    @JvmField
    var isInstantLive = false

    /** The id of the inserted schedule (0 until one is inserted). */
    @JvmField
    var liveId = 0

    /** The picked cover photo's file path, uploaded once the schedule is inserted. */
    @JvmField
    var coverImagePath = ""

    /** The storage permission's answer (CallbackDispatcher2 kind 26, written back): a denial asks again or sends to settings. */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (!granted) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                DialogUtils.createDialog(this, "Permission Required", "App required Storage permission to function properly. Please grand permission.",
                    true, "Give Permission", "Cancel", LiveScheduleGrantedCallback(this), 0).show()
            } else {
                DialogUtils.createDialog(this, "Permission Required", "Please go to Settings to enable Storage permission. (Settings-apps--permissions)",
                    true, "Settings", "Cancel", LiveScheduleSettingsCallback(this), 0).show()
            }
        }
    }

    /** The cover photo's picker (CallbackDispatcher kind 23, written back): kept, shown, the button renamed. */
    @JvmField
    val imagePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data?.data
            ErrorLogger.debug("FileUri: $data")
            val actualPath = FileUtils(requireContext()).getPath(data)
            ErrorLogger.debug("FilePath: $actualPath")
            coverImagePath = actualPath ?: ""
            (binding?.merchantOfficeOwnershipYes as ImageView?)?.let { Glide.with(it).load(actualPath).into(it) }
            (binding?.merchantOfficePlaceInfoLayout as MaterialButton?)?.text = "ভিডিও কভার ছবি পরিবর্তন"
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_live_schedule, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = LiveScheduleBinding.bind(view)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressCallback(this))
        viewModel.uiState.observe(viewLifecycleOwner, LiveScheduleObserver(this, 0))
        // The cover button (ClickDispatcher kind 19, written back): with storage access the
        // document picker opens for an image.
        binding?.merchantOfficePlaceInfoLayout?.setOnClickListener {
            if (hasStoragePermission()) {
                try {
                    imagePickerLauncher.launch(Intent(Intent.ACTION_OPEN_DOCUMENT).setType("image/*"))
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                    DialogUtils.showToast(context, "No Application found to handle this action", 0)
                }
            }
        }
        binding?.merchantOfficePlaceInfoNo?.setOnClickListener { submit() }
    }

    /**
     * Whether storage access is granted (from Android 13 on none is needed); if not, asks for it
     * (the product insert form's check).
     */
    fun hasStoragePermission(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) return true
        val granted = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
            PackageManager.PERMISSION_GRANTED
        if (!granted) permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        return granted
    }

    /** Inserts the schedule of the merchant's live-selling channel; the new id goes to [LiveScheduleObserver] kind 1. */
    private fun submit() {
        DialogUtils.hideKeyboard(this)
        val title = binding?.merchantOfficeAddressEditText?.text?.toString().orEmpty()
        val price = (binding?.merchantOfficePlaceInfoRadioGroup as? android.widget.EditText)?.text?.toString().orEmpty()
        val request = LiveScheduleInsertRequest(AppPrefs.pref.getInt("channelIdKey", 0), title, price, isInstantLive)
        viewModel.insertSchedule(request).observe(viewLifecycleOwner, LiveScheduleObserver(this, 1))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
