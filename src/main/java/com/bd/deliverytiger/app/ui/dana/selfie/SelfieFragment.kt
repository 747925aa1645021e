/*
 * Lets the user pick an image, uploads it as a selfie, then asks DanaHomeViewModel to update the
 * basic user info. The picker stores the chosen URI in imagePath. The upload button reads those
 * bytes on the IO dispatcher, sends them as one multipart part and passes the outcome to
 * onProfileUpdated. That method closes the progress dialog, shows a toast and, on success, chooses
 * a navigation action from pohFlag.
 */
package com.bd.deliverytiger.app.ui.dana.selfie

import android.app.ProgressDialog
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.network.Result
import app.ui.common.DialogUtils
import com.bd.deliverytiger.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import com.google.gson.Gson
import app.binding.SelfieBinding as PopupBankBinding
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import org.koin.android.ext.android.inject
import app.repository.AppRepository
import app.dana.coroutines.DanaHomeViewModel

class SelfieFragment : Fragment() {

    /**
     * Taken from the "pohFlag" argument, and getInt yields 0 when the key is absent.
     */
    private var pohFlag: Int = 0
    val viewModel: DanaHomeViewModel by inject()

    private val repository: AppRepository by inject()

    /**
     * Holds the URI string of the last picked image, and a cancelled pick keeps the previous
     * value.
     */
    private var imagePath = ""

    private val multipartMediaType: MediaType = "text/plain".toMediaType()
    private val multipartFormDataMediaType: MediaType = "multipart/form-data".toMediaType()

    private val gson: Gson by inject()

    private var _binding: PopupBankBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    /**
     * Registered at construction because result launchers must be registered before the fragment
     * starts.
     */
    private val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.let {
                imagePath = it.toString()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Reuses the root of a binding that is still held. After onDestroyView _binding is null,
        // so a fresh view is inflated.
        return if (_binding?.constraintLayout != null)
            _binding?.constraintLayout!!
        else {
            _binding = PopupBankBinding.inflate(inflater, container, false)
            binding.constraintLayout

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            pohFlag= it.getInt("pohFlag")
        }
        _binding?.firstView?.setOnClickListener({
            pickImageLauncher?.launch("image/*")
        })
        _binding?.thirdView?.setOnClickListener {
            // The selfie goes up (upload/image, read as SelfieUploadResponse), then the dana profile is
            // updated; the update's answer is taken as the R8-merged DialogDismissCallback 8 took it.
            val progressDialog = DialogUtils.createProgressDialog(this).apply { show() }
            viewLifecycleOwner.lifecycleScope.launch {
                val uploaded = withContext(Dispatchers.IO) {
                    // runCatching turns any failure while opening, reading or sending into null,
                    // so uploaded is true only for a Result.Success answer.
                    runCatching {
                        val bytes = requireContext().contentResolver.openInputStream(Uri.parse(imagePath))!!.use { it.readBytes() }
                        repository.danaApi.parseImageUpload(listOf(MultipartBody.Part.createFormData("photo", "photo.jpg", bytes.toRequestBody(multipartFormDataMediaType))))
                    }.getOrNull() is Result.Success
                }
                // The profile update runs only after a successful upload. A failed upload goes
                // straight to the error path with a null response.
                if (uploaded) viewModel.updateBasicUserInfo().observe(viewLifecycleOwner) { onProfileUpdated(progressDialog, it) }
                else onProfileUpdated(progressDialog, null)
            }
        }
    }

    /** DialogDismissCallback 8, written back: a null answer means the update did not go through. */
    private fun onProfileUpdated(progressDialog: ProgressDialog, response: String?) {
        progressDialog.dismiss()
        if (response != null) {
            context?.let { DialogUtils.showToast(it, "\u09aa\u09cd\u09b0\u09cb\u09ab\u09be\u0987\u09b2 \u0986\u09aa\u09a1\u09c7\u099f \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7", 0) }
            // pohFlag 1 uses the selfie action and passes 1 on. Any other value, such as 2, uses
            // the dana selfie action and passes 0.
            if (pohFlag == 1) {
                findNavController().navigate(R.id.action_selfieFragment_to_dynamicVarInputFragment, bundleOf(Pair("pohFlag", pohFlag)), null)
            } else {
                findNavController().navigate(R.id.action_nav_dana_selfie_to_dynamicVarInputFragment, bundleOf(Pair("pohFlag", 0)), null)
            }
        } else {
            // On failure there is no navigation, so the user stays here and can tap again.
            context?.let { DialogUtils.showToast(it, "\u0995\u09cb\u09a5\u09be\u0993 \u0995\u09cb\u09a8\u09cb \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8", 0) }
        }
    }
}
