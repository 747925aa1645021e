/*
 * Runs a photo-capture screen for NID verification: it shows the captured photo, wires its clicks
 * to outside listener classes, and shows a completion dialog when a stored flag says verification
 * is done. A photo can arrive by two paths, the registered StartActivityForResult launcher or the
 * legacy onActivityResult with request code 0. Both store the Bitmap in capturedBitmap and its
 * toString() in imageData, then load it with Glide. The listeners and ResultStateLambda get this
 * fragment itself, so they work through its public fields (binding, accountRequest, capturedBitmap
 * and the sign-up members). The view binding is kept across view recreation, so what was captured
 * stays on screen.
 */
package com.bd.deliverytiger.app.ui.ekyc

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

import model.account.AccountRequest
import binding.FragmentNidVerificaionBinding
import app.ui.clicks.NidClickListener
import app.ui.clicks.NidSubmitClickListener
import app.ui.clicks.ResultStateLambda
import app.ui.common.DialogButtonClickListener
import common.showToast
import support.ImageBinder
import imageoptions.ImageLoadOptions
import app.dalberen.EkycPorichoyModel
import dallanor.DalbeRenViewModel
import app.login.AuthViewModel
import app.addorder.FunctionForwardObserver
import prefs.AppPrefs

import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.home.HomeActivity
import com.bumptech.glide.Glide

import org.koin.android.ext.android.inject

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class NidVerificaionFragment : Fragment() {

    companion object {
        val TAG = NidVerificaionFragment::class.java.name
    }

    /**
     * Stays null until a capture returns a Bitmap under "BitmapImage"; token turns it into a file.
     */
    @JvmField var capturedBitmap: Bitmap? = null
    @JvmField var binding: FragmentNidVerificaionBinding? = null
    private var pendingNidNumber: String? = null
    var pendingDob: String? = null
    /**
     * The US locale keeps the digits ASCII whatever the device locale is, and UTC stops the date
     * shifting by time zone.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
    var nidNumber = ""
    /**
     * Kotlin's nullable toString() makes this the text "null" when no Bitmap was returned.
     */
    @JvmField var imageData = ""
    var dobText = ""
    private var nameText = ""
    var ekycModel = EkycPorichoyModel()
    private var errorText = ""
    var accountRequest = AccountRequest()

    private val dalbeRenViewModel: DalbeRenViewModel by inject()

    /**
     * Gives outside classes the same Koin-injected instance that the observer in onViewCreated
     * uses.
     */
    val viewModel: DalbeRenViewModel get() = dalbeRenViewModel

    /** Where the screen was opened from ("login" from sign-up): its "source" argument. */
    val source: String? get() = arguments?.getString("source")

    /**
     * Holds the Koin lazy itself, so AuthViewModel is resolved only on the first read of
     * authViewModel and outside classes share that one lazy.
     */
    @JvmField val authViewModelLiveData: Lazy<AuthViewModel> = inject()
    val authViewModel: AuthViewModel by authViewModelLiveData

    /**
     * The eKYC sign-up's (source "login") members that DialogButtonClickListener 4 and
     * StartUploadLambda read: the profile photo's link, the key cleared on the way, the photo's
     * name parts (the merchant id and code), the photo taken here as a file and the device's push token.
     */
    var merchantEkycImageUrl = ""
    @JvmField val prefs = AppPrefs
    @JvmField val prefKey = "isEkycVerified"
    /**
     * Read at access time, so it shows any later change to accountRequest.
     */
    val imageNameParts get() = Pair(accountRequest.merchantId, accountRequest.merchantCode)
    /**
     * Each read rewrites merchant_profile.jpg in the cache directory at JPEG quality 100, or
     * returns null with no photo. requireContext() throws if the fragment is detached.
     */
    val token: java.io.File? get() = capturedBitmap?.let { photo ->
        java.io.File(requireContext().cacheDir, "merchant_profile.jpg").also { file ->
            file.outputStream().use { photo.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        }
    }
    /**
     * Read from AppPrefs on every access, never cached.
     */
    val requestToken: String? get() = AppPrefs.getFirebaseToken()

    /**
     * Registered during field initialisation, because the Activity Result API needs launchers
     * registered before the fragment is started.
     */
    private var captureNidCard = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Image captured successfully
            val data: Intent? = result.data
            if (data != null) {
                val extras = data.extras
                // The safe cast yields null when the extra is missing or is not a Bitmap.
                capturedBitmap = extras?.get("BitmapImage") as? Bitmap
                imageData = capturedBitmap.toString()
            }
            // Runs even when data is null, so Glide gets whatever capturedBitmap already holds,
            // which may be an earlier photo or null.
            binding?.instalmentView?.let {
                ImageBinder.bindImage(
                    R.drawable.ic_customer,
                    Glide.with(this).load(capturedBitmap).apply(ImageLoadOptions.requestOptions).centerCrop(),
                    it
                )
            }
        } else if (result.resultCode == Activity.RESULT_CANCELED) {
            // User cancelled the image capture
            requireContext()?.showToast("Picture was not taken", Toast.LENGTH_SHORT)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 0) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    capturedBitmap = data.getParcelableExtra<Bitmap>("BitmapImage")
                    imageData = capturedBitmap.toString()
                }
                binding?.instalmentView?.let {
                    ImageBinder.bindImage(
                        R.drawable.ic_customer,
                        Glide.with(this).load(capturedBitmap).apply(ImageLoadOptions.requestOptions).centerCrop(),
                        it
                    )
                }
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            context?.showToast("Picture was not taken", Toast.LENGTH_SHORT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Returning the cached root keeps the shown photo when the fragment's view is recreated,
        // for example on return from the back stack.
        val viewNullable = binding?.root
        if (viewNullable != null) {
            return viewNullable
        }
        val view =
            inflater.inflate(R.layout.fragment_nid_verificaion, container, false)

        val viewBinding = FragmentNidVerificaionBinding.bind(view)
        binding = viewBinding
        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Inside HomeActivity the toolbar carries the title, and statusView and footerView are
        // hidden; other hosts show them.
        val nidVerificationScreen = activity is HomeActivity
        if (nidVerificationScreen) {
            (activity as HomeActivity).setToolbarTitle("NID ভেরিফিকেশন")
            binding?.statusView?.setVisibility(View.GONE)
            binding?.footerView?.setVisibility(View.GONE)
        } else {
            binding?.statusView?.setVisibility(View.VISIBLE)
            binding?.footerView?.setVisibility(View.VISIBLE)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Uses the same key as prefKey. When it is true, buttonView is hidden and the dialog
        // reopens every time the view is created.
        if (AppPrefs.pref.getBoolean("isEkycVerified", false)) {
            binding?.buttonView?.setVisibility(View.GONE)
            showVerifiedDialog()
        } else {
            binding?.buttonView?.setVisibility(View.VISIBLE)
        }
        // Each listener holds this fragment and an integer code, so one listener class serves
        // several views.
        binding?.instalmentView?.setOnClickListener(NidSubmitClickListener(this, 0))
        binding?.contentView?.setOnClickListener(NidClickListener(this, 0))
        binding?.buttonView?.setOnClickListener(NidSubmitClickListener(this, 1))
        binding?.footerView?.setOnClickListener(NidClickListener(this, 1))

        // Bound to viewLifecycleOwner so the observer goes away with the view. States are
        // forwarded through FunctionForwardObserver to ResultStateLambda with code 14.
        viewModel.uiState.observe(
            viewLifecycleOwner,
            FunctionForwardObserver(
                ResultStateLambda(this), 14
            )
        )
    }

    fun showVerifiedDialog() {
        // A span over the whole string, from 0 to length, sets 17 dp text, because
        // AbsoluteSizeSpan's second argument true means density-independent units.
        val message = SpannableString("\u0986\u09aa\u09a8\u09be\u09b0 NID \u09ad\u09c7\u09b0\u09bf\u09ab\u09bf\u0995\u09c7\u09b6\u09a8 \u09b8\u09ae\u09cd\u09aa\u09a8\u09cd\u09a8 \u09b9\u09df\u09c7\u099b\u09c7\u0964 \u09aa\u09c1\u09a8\u09b0\u09be\u09df \u09ad\u09c7\u09b0\u09bf\u09ab\u09bf\u0995\u09c7\u09b6\u09a8\u09c7\u09b0 \u09aa\u09cd\u09b0\u09df\u09cb\u099c\u09a8 \u09a8\u09c7\u0987")
        // Set font size
        message.setSpan(
            AbsoluteSizeSpan(17, true),
            0,
            message.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val builder = AlertDialog.Builder(context)
        builder.setTitle("NID ভেরিফিকেশন সম্পন্ন")
        builder.setMessage(message)
        builder.setIcon(R.drawable.success)
        // Back press and outside taps cannot close the dialog, so it is dismissed only through the
        // positive button, whose click goes to DialogButtonClickListener with code 4.
        builder.setCancelable(false)
        builder.setPositiveButton("ঠিক আছে", DialogButtonClickListener(this, 4))
        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
    }

}
