package com.bd.deliverytiger.app.ui.dana.nid

import app.address.NidOcrVerifyModelV3
import app.addorder.ClickDispatcher
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.DokanSelectionDialogBinding
import com.google.gson.Gson
import app.dana.coroutines.DanaHomeViewModel
import app.dispatch.CallbackDispatcher2
import app.ui.nid.NidClickListener
import app.ui.nid.NIDViewModel as NidViewModel
import org.koin.android.ext.android.inject
import app.repository.AppRepository
import http.v_2
import xh.a_2

class NIDFragment : Fragment() {


    private var binding: DokanSelectionDialogBinding? = null
    private val viewModel: DanaHomeViewModel by inject()
    private val helper: NidViewModel by inject()

    /**
     * Created once per fragment instance from the multipart/form-data type string.
     */
    private val multipartType = v_2.f.b("multipart/form-data")
    private val gson: Gson by inject()
    private val uploader: AppRepository by inject()

    private var pendingStep = 0
    private var frontPicUrl: String = ""
    private var backPicUrl: String = ""
    private var request = NidOcrVerifyModelV3()

    private var frontPicName: String = ""
    private var backPicName: String = ""
    private var pohFlag = 0

    // Launches the image picker intent
    private val intentLauncher = j0(
        c.d_2(), CallbackDispatcher2(this, 14)
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Because onDestroyView clears binding, each new view normally gets a freshly inflated
        // binding attached to container.
        return binding?.root ?: DokanSelectionDialogBinding.inflate(
            inflater, container, false
        ).also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view while on the back stack; holding the binding would
        // keep the old views alive.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getInt yields 0 for a missing key, and a missing bundle also falls back to 0, so pohFlag
        // is 0 unless the caller set it.
        pohFlag = arguments?.getInt("pohFlag") ?: 0


        binding?.extraSpace?.setOnClickListener(NidClickListener(this, 0))
        binding?.imageView?.setOnClickListener(ClickDispatcher(this, 25))
        binding?.searchEditText?.setOnClickListener(NidClickListener(this, 1))
    }

    fun launchImageCrop() {
        // Launch the image picker
        a_2(this).apply {
            d(3.375f, 2.125f)
            // finally set callback
            c {
                // Launch intent
                intentLauncher.a(it)
            }
        }
    }

    companion object {
        const val defaultValue = 0
    }

}
