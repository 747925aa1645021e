/*
 * Shows and edits the profile screen. onCreateView inflates the binding, and onActivityCreated
 * then fills the form from AppPrefs profile data, loads the profile picture with Glide, wires the
 * pickup-address list and registers observers and click listeners. When location permission and
 * consent are both missing, it also shows a consent sheet. showProgressAndLoad shows a progress
 * dialog while district data loads for a mode, and setPickupAddresses turns such data into a
 * selection sheet whose choice goes into the fields for that mode. Gallery results come back
 * through onActivityResult, which scales, shows and saves the picture and stores its path in
 * preferences.
 */
package com.bd.deliverytiger.app.ui.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import app.dispatch2.PickupAddressAdapter
import androidx.activity.result.contract.ActivityResultContracts
import app.binding.ProfileFormBinding2 as FragmentProfileBinding
import app.ui.form.ObserverDispatcher
import app.delivery3.DistrictData
import app.home.HomeViewModel
import app.home.LocationConsentHandler
import app.location.LocationUsesBottomSheet
import app.location.model.LocationData
import prefs.AppPrefs
import app.profile3.PickupLocationDeleteDialogOpener
import app.profile3.PickupLocationEditorOpener
import app.profile3.ProfileClickListener
import app.profile3.ProfileClickListener2
import app.profile3.ProfileObserver
import app.profile3.ProfileViewModel
import dravorio.MultiTargetObserver
import locationpicker.LocationPickerBottomSheet as LocationSelectionBottomSheet
import app.ui.common.DialogUtils

import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.home.HomeActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import java.util.Random

class ProfileFragment : Fragment() {
    /**
     * inject gives a plain Koin instance, while sharedViewModel scopes HomeViewModel to the host
     * activity, so other fragments of that activity share its pickup locations and location data.
     */
    val profileViewModel: ProfileViewModel by inject()
    val addressViewModel: HomeViewModel by sharedViewModel()
    @JvmField val cityList = arrayListOf<Any>()
    @JvmField val areaList = arrayListOf<Any>()

    /**
     * The same code starts the gallery pick in onRequestPermissionsResult and filters results in
     * onActivityResult, so the two must stay equal.
     */
    val pickImageRequestCode = 101
    /**
     * onActivityCreated sets this to 14. Mode 1 of setPickupAddresses replaces it and resets
     * selectedAreaId and selectedDistrictId to 0.
     */
    @JvmField var selectedPickupId = 0
    @JvmField var selectedAreaId = 0
    @JvmField var selectedDistrictId = 0
    @JvmField var divisionName = ""
    @JvmField var districtName = ""
    @JvmField var thanaName = ""
    @JvmField var unionName = ""
    @JvmField var villageName = ""
    @JvmField var postCode = ""
    @JvmField var addressLine1 = ""
    @JvmField var emailAddress = ""
    @JvmField var addressLine2 = ""
    @JvmField var addressLine3 = ""
    @JvmField var photoUrl: String = ""
    @JvmField var landmark: String = ""
    @JvmField var remarks: String = ""
    @JvmField var latitude: Double = 0.0
    @JvmField var longitude: Double = 0.0
    @JvmField var isPickupLocation: Boolean = false
    @JvmField var isFromOrderPlace: Boolean = false

    /**
     * Set in onCreateView; every access in this class goes through ?. so a null binding skips the
     * UI work instead of throwing.
     */
    @JvmField var binding: FragmentProfileBinding? = null
    /**
     * Assigned in onActivityCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pickupAddressAdapter: PickupAddressAdapter
    var isAdapterEnabled = false

    val pickupLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        // Written back from the R8-merged ProfileResultCallback (kind 2, lost): the picked
        // picture is shown in the profile picture's place.
        if (result.resultCode == Activity.RESULT_OK) {
            // A missing intent, uri, binding or view skips the load without error; circleCrop
            // keeps the same round look as the remote picture.
            result.data?.data?.let { uri -> binding?.gpsButton?.let { Glide.with(it).load(uri).circleCrop().into(it) } }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Arguments are optional; an absent key reads as false from getBoolean.
        arguments?.also {
            isPickupLocation = it.getBoolean(ARG_IS_PICKUP_LOCATION)
            isFromOrderPlace = it.getBoolean("isFromOrderPlace")
        }

        // The nullable values kept in emailAddress and photoUrl fall back to empty strings so
        // those fields never hold null.
        val profile = AppPrefs.getProfileData()
        binding?.alternateMobileInput?.setText(profile.companyName)
        binding?.emailInput?.setText(profile.userName)
        binding?.areaInput?.setText(profile.mobile)
        binding?.companyNameInput?.setText(profile.alterMobile)
        emailAddress = profile.bkashNumber ?: ""
        binding?.pageLinkInput?.setText(profile.emailAddress)
        photoUrl = profile.address ?: ""
        binding?.mobileNumberInput?.setText(profile.address)
        binding?.smsUpdateCheckBox?.isChecked = profile.isSms
        binding?.collectionAddressInput?.setText(profile.fburl)
        binding?.pickupAddressInput?.setText(profile.webURL)
        // The fixed default text and the id set on the next line go together, so the shown
        // location and selectedPickupId agree until the user picks in mode 1.
        binding?.fbLinkInput?.setText("ঢাকা সিটি")
        selectedPickupId = 14

        // A non-empty stored value locks its input (neither clickable nor focusable); a null or
        // empty value leaves it editable.
        if (profile.companyName?.isNotEmpty() == true) {
            binding?.alternateMobileInput?.isClickable = false
            binding?.alternateMobileInput?.isFocusable = false
        }
        if (profile.emailAddress?.isNotEmpty() == true) {
            binding?.pageLinkInput?.isClickable = false
            binding?.pageLinkInput?.isFocusable = false
        }
        if (profile.mobile?.isNotEmpty() == true) {
            binding?.areaInput?.isClickable = false
            binding?.areaInput?.isFocusable = false
        }

        // The picture URL is built from the courier user id; the placeholder shows while loading
        // and the same drawable replaces a failed or missing image.
        val url = "https://static.company.example/courier/profile/${AppPrefs.getCourierUserId()}.jpg"
        val options = RequestOptions()
            .placeholder(R.drawable.ic_account_green)
            .error(R.drawable.ic_account_green)
            .circleCrop()
        binding?.gpsButton?.also { imageView ->
            Glide.with(imageView).load(url).apply(options).into(imageView)
        }

        // Nested scrolling is off so the surrounding scroll container moves the list, and fixed
        // size is off because the list's height follows its items.
        pickupAddressAdapter = PickupAddressAdapter().apply {
            isUserSwitch = true
            binding?.recyclerView?.setHasFixedSize(false)
            binding?.recyclerView?.isNestedScrollingEnabled = false
            binding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext())
            binding?.recyclerView?.adapter = this
        }
        // Edit and delete callbacks get this fragment so they can act on its state and open
        // dialogs from it.
        pickupAddressAdapter.onEditClick = PickupLocationEditorOpener(this)
        pickupAddressAdapter.onDeleteClick = PickupLocationDeleteDialogOpener(this)
        // All observers use viewLifecycleOwner, so they are removed when the view is destroyed;
        // the integer passed to ProfileObserver selects which of its handlers runs.
        profileViewModel.loadAllDistrictsById(0)
            .observe(viewLifecycleOwner, ProfileObserver(this, 3))
        addressViewModel.pickupLocations
            .observe(viewLifecycleOwner, ProfileObserver(this, 2))
        // The cast throws ClassCastException if the host is not HomeActivity.
        val homeActivity = activity as HomeActivity
        // Runtime permissions exist only from API 23; on older versions no check is made and no
        // sheet is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(
                    homeActivity,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // The sheet appears only while fine location is not granted and the stored consent
                // flag is still false; onConfirm is set right after show, before the user can tap.
                if (!AppPrefs.pref.getBoolean("locationConsent", false)) {
                    LocationUsesBottomSheet.newInstance()
                        .also {
                            it.show(homeActivity.supportFragmentManager, LocationUsesBottomSheet.TAG)
                            it.onConfirm = LocationConsentHandler(it, homeActivity)
                        }
                }
            }
        }

        // Each listener object is told which control it serves by the index it is given, so an
        // index must not be reused within the same listener class.
        binding?.gpsButton?.setOnClickListener(ProfileClickListener2(this, 0))
        binding?.profileImage?.setOnClickListener(ProfileClickListener(this, 0))
        binding?.thanaInput?.setOnClickListener(ProfileClickListener2(this, 1))
        binding?.divisionInput?.setOnClickListener(ProfileClickListener(this, 1))
        binding?.addPickupButton?.setOnClickListener(ProfileClickListener2(this, 2))
        binding?.saveButton?.setOnClickListener(ProfileClickListener(this, 2))
        binding?.editPicButton?.setOnClickListener(ProfileClickListener2(this, 3))
        profileViewModel.state.observe(viewLifecycleOwner, ProfileObserver(this, 0))
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both a successful result and the gallery request code are required; any other result is
        // ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == pickImageRequestCode) {
            // The picked uri is opened through the content resolver and decoded into a bitmap; if
            // no stream is returned, nothing below runs.
            activity?.contentResolver?.openInputStream(Uri.parse(data?.data.toString()))
                ?.let { inputStream ->
                    val yourSelectedImage =
                        BitmapFactory.decodeStream(inputStream)
                    val width: Int = 512
                    // Height keeps the aspect ratio at a fixed width of 512: for a 1024x768
                    // picture, 512 / 1024.0 = 0.5 and 0.5 * 768 = 384, so the result is 512x384.
                    val height = (width / yourSelectedImage.width.toDouble()) * yourSelectedImage.height
                    val scaledImage = Bitmap.createScaledBitmap(yourSelectedImage, width,
                        height.toInt(), true)
                    binding?.gpsButton?.also { imageView ->
                        val circularBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(context!!.resources, scaledImage)
                        // isCircular makes the drawable clip the scaled bitmap to a circle,
                        // matching the Glide circleCrop look.
                        circularBitmapDrawable.isCircular = true
                        imageView.setImageDrawable(circularBitmapDrawable)
                    }
                    val rootPath = Environment.getExternalStorageDirectory()
                        .toString()
                    // mkdirs returns false without error when the folder already exists.
                    val file = File(rootPath + "/TMPFOLDER")
                    file.mkdirs()
                    // Names come from 0 to 9999, so a later pick can reuse a name; an existing
                    // file of that name is deleted before writing.
                    val fileName = "image-" + Random().nextInt(
                        10000) + ".jpg"
                    val newFile = File(file, fileName)
                    if (newFile.exists()) newFile.delete()
                    // The bitmap is written as JPEG at quality 90; any exception is printed and
                    // swallowed, so the screen keeps working.
                    try {
                        val out = FileOutputStream(newFile)
                        scaledImage.compress(Bitmap.CompressFormat.JPEG, 90, out)
                        out.flush()
                        out.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // The androidx edit extension applies the change asynchronously by default.
                    AppPrefs.pref.edit { putString("profile_img", newFile.absolutePath) }
                }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; the fragment attaches the returned root itself.
        binding = FragmentProfileBinding.inflate(inflater)

        return binding?.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only request code 102 is handled. A grant on its first result opens the gallery with
        // pickImageRequestCode; a denial or an empty result (a cancelled request) does nothing.
        when (requestCode) {
            102 -> {
                if (grantResults.isNotEmpty() && grantResults.first() == PackageManager.PERMISSION_GRANTED) {
                    val galleryIntent = Intent(Intent.ACTION_PICK)
                    galleryIntent.setType("image/*")
                    startActivityForResult(galleryIntent, pickImageRequestCode)
                }
            }
        }
    }

    /**
     * The title is set on every resume because the host activity's toolbar is shared with other
     * screens.
     */
    override fun onResume() {
        super.onResume()
        (activity as HomeActivity).setToolbarTitle("প্রোফাইল")
    }

    /**
     * The keyboard is hidden before the dialog shows; the dialog and this fragment both go to
     * MultiTargetObserver with the mode's data.
     */
    fun showProgressAndLoad(mode: Int) {
        DialogUtils.hideKeyboard(this)
        val progressDialog = DialogUtils.createProgressDialog(this)
        progressDialog.show()
        profileViewModel.loadAllDistrictsById(mode).observe(viewLifecycleOwner, MultiTargetObserver(progressDialog, this))
    }

    /**
     * Each DistrictData becomes one LocationData; the lowercase English name uses Locale.US so the
     * result does not depend on the device language, and a null district name gives an empty
     * string.
     */
    fun setPickupAddresses(districtDataList: List<DistrictData>, mode: Int) {
        val locations = mutableListOf<LocationData>()
        districtDataList.forEach { dis ->
            locations.add(
                LocationData(
                    dis.districtId,
                    dis.districtBng,
                    dis.district,
                    dis.postalCode,
                    dis.district?.lowercase(Locale.US) ?: "",
                    dis.isActiveForCorona,
                    dis.nextDayAlertMessage,
                    dis.isDistrictOpenBox
                )
            )
        }
        LocationSelectionBottomSheet.newInstance(locations)
            .also {
                it.show(childFragmentManager, LocationSelectionBottomSheet.TAG)
                // The mode decides which level the choice fills: 1 sets the top level and clears
                // both lower ids and inputs, hiding divisionInput; 2 sets the area and resets the
                // district id; 3 sets the district. For example, picking in mode 1 after modes 2
                // and 3 resets selectedAreaId and selectedDistrictId to 0. Any other mode changes
                // nothing.
                it.onLocationSelected = { model ->
                    when (mode) {
                        1 -> {
                            selectedPickupId = model.id
                            selectedAreaId = 0
                            selectedDistrictId = 0
                            binding?.fbLinkInput?.setText(model.displayNameBangla)
                            divisionName = model.displayNameBangla ?: ""
                            binding?.thanaInput?.setText("")
                            binding?.divisionInput?.setText("")
                            binding?.divisionInput?.visibility = View.GONE
                        }
                        2 -> {
                            selectedAreaId = model.id
                            districtName = model.displayNameBangla ?: ""
                            binding?.thanaInput?.setText(model.displayNameBangla)
                            selectedDistrictId = 0
                        }
                        3 -> {
                            selectedDistrictId = model.id
                            thanaName = model.displayNameBangla ?: ""
                            binding?.divisionInput?.setText(thanaName)
                        }
                    }
                }
            }
    }

    /**
     * Expects a Number result code, and any other type throws on the cast. Only RESULT_OK
     * fetches the current location and starts observing it.
     */
    class LoginResultHandler(private val fragment: ProfileFragment) : (Any?) -> Unit {
        override fun invoke(it: Any?) {
            val resultCode = (it as Number).toInt()
            if (resultCode == Activity.RESULT_OK) {
                val activity = fragment.activity as HomeActivity
                activity.fetchCurrentLocation()
                // The location observer is tied to the view lifecycle, and each OK result
                // registers one more.
                fragment.addressViewModel.location.observe(fragment.viewLifecycleOwner, ObserverDispatcher(fragment, 15))
            }
        }
    }

    companion object {
        /**
         * Key read in onActivityCreated together with the literal "isFromOrderPlace" key.
         */
        const val ARG_IS_PICKUP_LOCATION = "isPickupLocation"
        const val initialIndex = 0
    }
}
