/*
 * Runs a payment-request screen. It inflates the layout, shows a two-column grid fed by the
 * adapter, and starts several view-model loads. Each load's LiveData result goes to a small
 * observer object, chosen by an integer index and given this fragment so it can update fields and
 * views. Pull-to-refresh starts the same three load groups again. Picked images are measured
 * without decoding their pixels, and those at least 400 by 400 are kept. The last one kept is
 * shown in the preview instead of the camera button.
 */
package com.bd.deliverytiger.app.ui.insta_COD

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.home.HomeActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import app.binding.PaymentRequestBinding
import imagemodel.ProductImage
import imagepicker.ImagePicker
import app.cod2.DuplicateRecetCeckReq
import app.ui.common.PhoneValidator
import app.ui.common.showAlertDialog
import app.ui.common.showProgressDialog
import app.ui.common.showToast
import app.dorrolix.DebouncedTextWatcher
import app.dorrolix.DorroLixAdapter
import app.dorrolix.DorroLixDataObserver
import app.dorrolix.DorroLixStateObserver
import app.dorrolix.DorroLixViewModel
import app.dorrolix.PaymentMediumClickListener
import app.dorrolix.PaymentSpanSizeLookup
import app.dorrolix.ShowCourierDialogLambda
import app.dorrolix.SubmitClickListener
import app.cod2.InstantCodReqModel
import app.cod.TorreVoResponse
import instantcod.UserIdHolder
import logging.ErrorLogger as DebugLog
import org.koin.android.ext.android.inject
import app.payment.MerchantPayableDetailRequest
import prefs.AppPrefs
import app.cod2.InstantCodReqModel as MerchantIdRequest
import app.ui.common.DialogUtils.showToast
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

class DorroLixFragment : Fragment() {

    companion object {
        const val DEFAULT_CODE = 0
        /** The code the picker dialog's listeners read (app.chat, app.brarotro.click). */
        const val initTrigger = 0
    }
    /**
     * These fields are public JVM fields, so the listener and observer objects that receive this
     * fragment can read and write them directly.
     */
    @JvmField var amount = 0.0
    @JvmField var indexCount = 0
    @JvmField var currentPage = 0
    @JvmField var totalPages = 0
    @JvmField var scrollPosition = 0
    @JvmField var selectedIndex = 0
    @JvmField var loadedCount = 0
    @JvmField var startPage = 1
    @JvmField var categoryName = ""
    @JvmField var imageUrl = ""
    @JvmField var selectedItemId = -1
    @JvmField var searchQuery = ""
    @JvmField var mainHandler = Handler(Looper.getMainLooper())
    @JvmField var emptyAction: Runnable = Runnable { }
    @JvmField var instantCodReqModel = InstantCodReqModel()
    @JvmField var imageList = ArrayList<ProductImage>()
    /**
     * The same placeholder is shown while an image loads and when loading fails.
     */
    private val imageOptions: RequestOptions = RequestOptions().placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder)
    val viewModel: DorroLixViewModel by inject()
    @JvmField var adapter: DorroLixAdapter = DorroLixAdapter()

    /**
     * A fixed US locale keeps the formatted digits and separators the same whatever the device
     * language.
     */
    private val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    @JvmField var title = ""
    @JvmField var subtitle = ""
    @JvmField var description = ""
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is only non-null while the view
     * exists.
     */
    @JvmField var binding: PaymentRequestBinding? = null
    /** The delivered-orders accounting; its availability enables the self-transfer card. */
    @JvmField var pickerConfig: TorreVoResponse? = null

    /**
     * Results that are not from the image picker skip straight to the super call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (ImagePicker.isPickerResult(requestCode, resultCode, data)) {
            val imageList = ImagePicker.getImages(data)
            val imagePaths = imageList.map {
                it.path
            }

            val resultList = ArrayList<ProductImage>()
            val bmOption = BitmapFactory.Options()
            // With this flag, decodeStream fills only outWidth and outHeight and allocates no
            // bitmap, so large photos can be measured cheaply.
            bmOption.inJustDecodeBounds = true
            imagePaths.forEachIndexed { index, image ->
                //check image size
                val mImageUri = FileProvider.getUriForFile(
                    requireContext(),
                    getString(R.string.file_provider_authority),
                    File(image)
                )
                BitmapFactory.decodeStream(requireContext().contentResolver.openInputStream(mImageUri), null, bmOption)
                val imageHeight = bmOption.outHeight
                val imageWidth = bmOption.outWidth
                // Both sides must reach 400, so a 400x400 image is kept but a 1200x399 image is
                // rejected with a toast.
                if (imageWidth >= 400 && imageHeight >= 400) {
                    resultList.add(imageList[index])
                    // last() is the image just added, so each accepted image with a non-empty path
                    // replaces the previous preview, and after the loop imageUrl holds the last
                    // one.
                    if(resultList.last().path != ""){
                        imageUrl = resultList.last().path ?: ""
                        if(imageUrl.isNotBlank()){
                            binding?.cameraButton?.visibility=View.GONE
                            binding?.previewImage?.visibility=View.VISIBLE
                            // The non-null assertions rely on the view still existing when the
                            // picker result arrives.
                            Glide.with(binding?.previewImage!!).load(imageUrl).apply(imageOptions).clone()
                                .into(binding?.previewImage!!)
                        }else{
                            binding?.previewImage?.visibility=View.GONE
                            binding?.cameraButton?.visibility=View.VISIBLE
                        }
                    }
                } else {
                    context?.let {
                        showToast(
                            it,
                            "ছবির ডাইমেনশন সর্বনিম্ন ৪০০X৪০০ হতে হবে",
                            Toast.LENGTH_SHORT
                        )
                    }
                }
                // Sizes are logged for every picked image, rejected ones included.
                DebugLog.log("imagePicker width: $imageWidth height: $imageHeight")
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is stored before the root view is returned, so onViewCreated can use it.
        return PaymentRequestBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference stops the fragment from holding views after they are destroyed.
        binding = null
    }
    override fun onResume() {
        super.onResume()
        (activity as HomeActivity).setToolbarTitle(getString(R.string.insta_cod))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // There are two spans per row, and the span lookup decides how many spans each item uses.
        val layoutManager =
            GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
        layoutManager.spanSizeLookup = PaymentSpanSizeLookup(this)
        binding?.recyclerView?.apply {
            setHasFixedSize(true)
            this.layoutManager = layoutManager
            // The qualified this is needed because inside apply, a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@DorroLixFragment.adapter
        }
        observeScreenData()
        observeUserData()
        observeCodStatus()
        // app.dispatch.CallbackDispatcher kind 18's branch (its refresh default), written back.
        binding?.refreshLayout?.setOnRefreshListener {
            observeScreenData()
            observeUserData()
            observeCodStatus()
        }
        // The submit and camera buttons share one listener class, and the second argument selects
        // the behaviour.
        binding?.submitButton?.setOnClickListener(SubmitClickListener(this, 0))
        binding?.amountInput?.addTextChangedListener(DebouncedTextWatcher(this))

        adapter.onItemClick = ShowCourierDialogLambda(this)

        // Pickup location and payment medium share one listener class, told apart by index.
        binding?.pickupLocationLayout?.setOnClickListener(PaymentMediumClickListener(this, 0))

        binding?.cameraButton?.setOnClickListener(SubmitClickListener(this, 1))

        binding?.paymentMediumLayout?.setOnClickListener(PaymentMediumClickListener(this, 1))
    }
    fun observeUserData() {
        // If no id is stored under this key, 0 is sent.
        val merchantId = AppPrefs.pref.getInt("userIdKey", 0)
        viewModel.loadPickupLocations(merchantId)
        // The load is started before observing, and the observer is tied to the view lifecycle, so
        // it is removed when the view is destroyed.
        viewModel.pickupLocations.observe(this.viewLifecycleOwner,
            DorroLixDataObserver(this, 1)
        )
    }

    fun observeCodStatus() {
        viewModel.getCodStatus(1).observe(this.viewLifecycleOwner,
            DorroLixDataObserver(this, 0)
        )
    }

    fun observeScreenData() {
        val userIdHolder = UserIdHolder(AppPrefs.userId)
        // Each result goes to a state or data observer whose index picks the handler.
        viewModel.getDTAllDeliveredAccounting(userIdHolder).observe(this.viewLifecycleOwner,
            DorroLixStateObserver(this, 0)
        )

        viewModel.getChargeList().observe(this.viewLifecycleOwner,
            DorroLixDataObserver(this, 2)
        )

        viewModel.getFetchPaymentStatus(AppPrefs.userId).observe(this.viewLifecycleOwner,
            DorroLixStateObserver(this, 1)
        )

        val payableRequest = MerchantPayableDetailRequest(AppPrefs.userId, 0, 1)
        viewModel.getMerchantPayable(payableRequest).observe(this.viewLifecycleOwner,
            DorroLixDataObserver(this, 3)
        )

        // The alias means this is an InstantCodReqModel built from the user id as text.
        val balanceRequest = MerchantIdRequest(AppPrefs.userId.toString() ?: "")
        viewModel.getInstantCodBalance(balanceRequest).observe(this.viewLifecycleOwner,
            DorroLixStateObserver(this, 2)
        )
    }
}
