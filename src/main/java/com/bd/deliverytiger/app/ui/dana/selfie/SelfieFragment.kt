package com.bd.deliverytiger.app.ui.dana.selfie

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import app.binding.SelfieBinding as PopupBankBinding
import okhttp3.MediaType as MimeType
import okhttp3.MediaType.Companion.toMediaType as toMimeType
import org.koin.android.ext.android.inject
import app.repository.AppRepository
import app.dana.coroutines.DanaHomeViewModel

/**
 * Lets the user pick an image and records its content URI.
 */
class SelfieFragment : Fragment() {

    private var pohFlag: Int = 0
    val viewModel: DanaHomeViewModel by inject()

    private val repository: AppRepository by inject()

    private var imagePath = ""

    private val multipartMediaType: MimeType = "text/plain".toMimeType()
    private val multipartFormDataMediaType: MimeType = "multipart/form-data".toMimeType()

    private val gson: Gson by inject()

    private var _binding: PopupBankBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    /**
     * Registered as a property so registration happens before the fragment is created, as the
     * Activity Result API requires.
     */
    private val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.let {
                // Cancelling gives a null uri, so the previous path is kept. This is a URI string,
                // not a file path.
                imagePath = it.toString()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Reuses the existing binding. After onDestroyView it is null, so a new one is inflated.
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
            // getInt returns 0 when the key is absent.
            pohFlag= it.getInt("pohFlag")
        }
        _binding?.firstView?.setOnClickListener({
            pickImageLauncher?.launch("image/*")
        })
        _binding?.thirdView?.setOnClickListener {
        }
    }
}
