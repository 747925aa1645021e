package com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments

import android.app.Activity
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.dalberen.ApplicantInfo
import app.dalberen.UpdateProgress
import app.loan.ui.LoanInfoAdapter
import app.ui.common.DialogUtils
import binding.CompanyInfoBinding
import com.bd.deliverytiger.app.R
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputEditText
import dallanor.DalbeRenViewModel
import dravorio.CompanyInfoClickListener
import dravorio.CompanyInfoRadioListener
import dravorio.CompanyInfoToggleListener
import dravorio.LoadingVisibilityObserver
import imagepicker.ImagePickerBuilder
import org.koin.android.ext.android.inject
import prefs.AppPrefs
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The loan survey's company info step (reached by R.id.fragmentCompanyInfo from the loan sheet and
 * the family member step): the business's name, start date, type and nature, and its trade licence.
 * It opens with the merchant's survey from the server, and each of save, next and submit writes the
 * form into the survey and sends it (added when new, updated otherwise).
 */
class FragmentCompanyInfo : Fragment() {

    lateinit var binding: CompanyInfoBinding
    val viewModel by inject<DalbeRenViewModel>()

    /** Which document the picked image is for: 1 the trade licence, 2 the ownership paper; 0 unset. */
    @JvmField
    var imageType = 0

    /** Paths of the picked document images by [imageType]. */
    val pickedImages = mutableMapOf<Int, String>()

    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
    private lateinit var progressAdapter: LoanInfoAdapter

    /** Shows the picked image on its document; the picker's error is shown as a toast. */
    val imagePickerLauncher: ActivityResultLauncher<android.content.Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val path = result.data?.data?.path ?: ""
                if (imageType != 0) showDocumentImage(imageType, path)
            } else if (result.resultCode == ImagePickerBuilder.RESULT_ERROR) {
                DialogUtils.showToast(context, result.data?.getStringExtra("extra.error"))
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CompanyInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        progressAdapter = LoanInfoAdapter()
        binding.itemList.adapter = progressAdapter
        adjustRecyclerHeight()

        viewModel.uiState.observe(viewLifecycleOwner, Observer(LoadingVisibilityObserver(this)))
        // The survey kept on the server: the merchant's latest one, if any.
        viewModel.previousDalbeRenResponse(AppPrefs.pref.getInt("userIdKey", 0))
            .observe(viewLifecycleOwner) { surveys ->
                surveys?.lastOrNull()?.let { viewModel.updateLoanData(it) }
                bindLoanData(viewModel.loanData)
            }

        binding.tradeLicenceImage.setOnClickListener(CompanyInfoClickListener(this, 0))
        binding.buisnessStartDateET.setOnClickListener(CompanyInfoClickListener(this, 1))
        binding.tradeLicenceExpireDateET.setOnClickListener(CompanyInfoClickListener(this, 3))
        binding.backBtn.setOnClickListener(CompanyInfoClickListener(this, 4))
        binding.nextBtn.setOnClickListener(CompanyInfoClickListener(this, 5))
        binding.ownershipImage.setOnClickListener(CompanyInfoToggleListener(this, 0))
        binding.prevBtn.setOnClickListener(CompanyInfoToggleListener(this, 1))
        binding.calendarIcon.setOnClickListener(CompanyInfoToggleListener(this, 2))
        binding.saveBtn.setOnClickListener(CompanyInfoToggleListener(this, 4))
        binding.businessTypeRG.setOnCheckedChangeListener(CompanyInfoRadioListener(this, 0))
        binding.businessNatureRG.setOnCheckedChangeListener(CompanyInfoRadioListener(this, 1))
        // What app/loan/details/RadioCheckListener kind 1 does (that R8-merged listener waits on
        // other parts' screens): "yes" shows the licence fields and makes the licence required.
        binding.merchantHasTradeLicenceRG.setOnCheckedChangeListener { _: RadioGroup, checkedId: Int ->
            val hasLicence = checkedId == R.id.merchantHasTradeLicenceYes
            if (hasLicence || checkedId == R.id.merchantHasTradeLicenceNo) {
                binding.buttonLayout.visibility = if (hasLicence) View.VISIBLE else View.GONE
                binding.rootLayout.visibility = if (hasLicence) View.VISIBLE else View.GONE
                viewModel.updateTradeLicence(viewModel.tradeLicenceState)
                viewModel.tradeLicenceState.required = hasLicence
            }
        }
    }

    /** The picker about to open is for document [index] (see [imageType]). */
    fun setPendingIndex(index: Int) {
        imageType = index
    }

    /** Shows the image at [path] (or [url]) on document [imageType] and keeps its path. */
    fun showDocumentImage(imageType: Int, path: String, url: String? = null) {
        val image = if (imageType == 1) binding.tradeLicenceImage else binding.ownershipImage
        pickedImages[imageType] = path
        image.setImageURI(android.net.Uri.parse(url ?: path))
    }

    /** Opens a date picker titled [title] that writes the chosen day into [input] as yyyy-MM-dd. */
    fun showDatePicker(input: TextInputEditText, title: String) {
        val picker = MaterialDatePicker.Builder.datePicker().setTitleText(title).build()
        picker.addOnPositiveButtonClickListener { day -> input.setText(dateFormat.format(Date(day))) }
        picker.show(childFragmentManager, "companyInfoDate")
    }

    /** Collapses the progress list to a fifth of the screen's height. */
    fun adjustRecyclerHeight() {
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        val height = (displayMetrics.heightPixels * 0.2).toInt()
        binding.itemList.layoutParams = binding.itemList.layoutParams.also { it.height = height }
        binding.calendarIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_expand_rcv))
    }

    /** Fills the form from [info]. */
    fun bindLoanData(info: ApplicantInfo) {
        binding.organizationNameET.setText(info.organizationName)
        binding.buisnessStartDateET.setText(info.businessStartDate)
        binding.tradeLicenceNoET.setText(info.tradeLicenceNo)
        binding.tradeLicenceExpireDateET.setText(info.tradeLicenceExpireDate)
        when (info.companyType) {
            "Proprietorship" -> binding.businessTypeRG.check(R.id.businessTypeRBProprietor)
            "Partnership" -> binding.businessTypeRG.check(R.id.businessTypeRBJointOwnership)
            "Limited" -> binding.businessTypeRG.check(R.id.businessTypeRBLtd)
        }
        when (info.businessNature) {
            "BuyAndSell" -> binding.businessNatureRG.check(R.id.businessNatureBuyAndSell)
            "Production" -> binding.businessNatureRG.check(R.id.businessNatureProduction)
            "Service" -> binding.businessNatureRG.check(R.id.businessNatureServices)
        }
        if (info.hasTradeLicence) binding.merchantHasTradeLicenceRG.check(R.id.merchantHasTradeLicenceYes)
    }

    /** Shows the survey's progress by section. */
    fun showProgressList(items: List<UpdateProgress>) {
        progressAdapter.setItems(items)
    }

    /**
     * Writes the form into the survey and sends it; [mode] "next" then goes on to the address
     * step, "save" and "submit" stay here. A required trade licence without its number is refused.
     */
    fun submitForm(mode: String) {
        val data = viewModel.loanData
        data.organizationName = binding.organizationNameET.text.toString()
        data.businessStartDate = binding.buisnessStartDateET.text.toString()
        data.hasTradeLicence = viewModel.tradeLicenceState.required
        data.tradeLicenceNo = binding.tradeLicenceNoET.text.toString()
        data.tradeLicenceExpireDate = binding.tradeLicenceExpireDateET.text.toString()
        if (viewModel.tradeLicenceState.required && data.tradeLicenceNo.isEmpty()) {
            DialogUtils.showToast(context, getString(R.string.j7_trade_licence_required))
            return
        }
        val onSent = { sent: Boolean ->
            if (sent) {
                AppPrefs.pref.edit().putInt("dalbeRenIdKey", viewModel.loanData.dalbeRenId).apply()
                val nav = findNavController()
                if (mode == "next" && nav.graph.findNode(R.id.fragmentAddressInfo) != null) {
                    nav.navigate(R.id.fragmentAddressInfo)
                } else {
                    DialogUtils.showToast(context, getString(R.string.j7_saved))
                }
            }
        }
        if (data.id == 0) {
            viewModel.submitDalbeRen(data).observe(viewLifecycleOwner) { added ->
                viewModel.updateLoanData(added)
                onSent(true)
            }
        } else {
            viewModel.updateDalbeRen(data, AppPrefs.pref.getString("accessTokenKey", "")!!)
                .observe(viewLifecycleOwner) { onSent(it) }
        }
    }

    companion object {
        /** The image type no picker has set yet. */
        const val defaultValue = 0

        /**
         * [showDocumentImage] with its default [url] when bit 4 of [mask] is set, as the picker's
         * result handler in app/dispatch/CallbackDispatcher calls it.
         */
        @JvmStatic
        fun `showDocumentImage$default`(fragment: FragmentCompanyInfo, imageType: Int, path: String, url: String?, mask: Int) {
            fragment.showDocumentImage(imageType, path, if (mask and 4 != 0) null else url)
        }
    }
}
