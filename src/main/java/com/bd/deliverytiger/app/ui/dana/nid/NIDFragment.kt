/*
 * Collects front and back pictures through a cropping image picker. pendingStep records which side
 * a pick is for: the imageView click sets it to 2 before launching, and two other clickable views
 * hand this fragment to NidClickListener with 0 or 1. When the picker returns, intentLauncher
 * stores the path for that side, loads it into the matching image view with Glide and resets
 * pendingStep to 0. An error result shows its message as a toast instead.
 */
package com.bd.deliverytiger.app.ui.dana.nid

import app.address.NidOcrVerifyModelV3
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.NidBinding as DokanSelectionDialogBinding
import com.google.gson.Gson
import app.dana.coroutines.DanaHomeViewModel
import android.app.Activity
import androidx.activity.result.contract.ActivityResultContracts
import app.ui.common.DialogUtils
import com.bumptech.glide.Glide
import app.ui.nid.NidClickListener
import app.ui.nid.NIDViewModel as NidViewModel
import org.koin.android.ext.android.inject
import app.repository.AppRepository
import com.github.dhaval2404.imagepicker.ImagePicker
import okhttp3.MediaType.Companion.toMediaType

class NIDFragment : Fragment() {


    private var binding: DokanSelectionDialogBinding? = null
    private val viewModel: DanaHomeViewModel by inject()
    val helper: NidViewModel by inject()

    val multipartType = "multipart/form-data".toMediaType()
    private val gson: Gson by inject()
    val uploader: AppRepository by inject()

    /**
     * 0 means no pick is pending, 1 the front picture and 2 the back one; any other value stores
     * nothing.
     */
    var pendingStep = 0
    var frontPicUrl: String = ""
    var backPicUrl: String = ""
    var request = NidOcrVerifyModelV3()

    var frontPicName: String = ""
    var backPicName: String = ""
    var pohFlag = 0

    // Launches the image picker intent
    private val intentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        // Step 1 fills the front picture and step 2 the back one; every pick ends at step 0.
        if (result.resultCode == Activity.RESULT_OK) {
            // Uses the returned URI's path, or an empty string when the result carries no URI.
            val path = result.data?.data?.path ?: ""
            when (pendingStep) {
                1 -> {
                    frontPicUrl = path
                    binding?.frontImage?.let { Glide.with(requireContext()).load(frontPicUrl).into(it) }
                }
                2 -> {
                    backPicUrl = path
                    binding?.backImage?.let { Glide.with(requireContext()).load(backPicUrl).into(it) }
                }
            }
            pendingStep = 0
        } else if (result.resultCode == 64) {
            context?.let { DialogUtils.showToast(it, result.data?.getStringExtra("extra.error") ?: "Unknown Error!", 0) }
            pendingStep = 0
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToParent false, since the fragment attaches the root itself;
        // onDestroyView nulls binding, so a new view is inflated each time.
        return binding?.root ?: DokanSelectionDialogBinding.inflate(
            inflater, container, false
        ).also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, callbacks use binding?. and so skip image loading instead of touching
        // destroyed views.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Defaults to 0 when arguments are absent or lack the key.
        pohFlag = arguments?.getInt("pohFlag") ?: 0


        binding?.extraSpace?.setOnClickListener(NidClickListener(this, 0))
        binding?.imageView?.setOnClickListener {
            pendingStep = 2
            launchImageCrop()
        }
        binding?.searchEditText?.setOnClickListener(NidClickListener(this, 1))
    }

    fun launchImageCrop() {
        // Launch the image picker
        ImagePicker.Builder(this).apply {
            // Fixes the crop aspect ratio to 3.375 by 2.125.
            crop(3.375f, 2.125f)
            // finally set callback
            createIntent {
                // Launch intent
                intentLauncher.launch(it)
            }
        }
    }

    companion object {
        const val defaultValue = 0
    }

}
