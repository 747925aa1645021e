package app.group.ui

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import app.customer.CustomerInfoRequest
import app.lead.LeadManagementViewModel
import app.phonebook.PhonebookData
import app.ui.common.DialogUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel
import prefs.AppPrefs

/**
 * The form for one customer of the merchant's own phonebook: a name and an 11-digit mobile
 * number, typed or picked from the phone's contacts, go to [onSelected] (the lost
 * app/ui/clicks/ClickDispatcher kind 16, written back as [save]); [addToPhonebook] saves them
 * (app/dispatch/ObserverDispatcher kind 23). Its view model is its parent's, lead management's, so
 * a save reloads that list.
 */
class PhonebookFormSheet : BottomSheetDialogFragment() {

    val viewModel: LeadManagementViewModel by lazy { requireParentFragment().getViewModel<LeadManagementViewModel>() }
    @JvmField var binding: PhonebookFormSheetBinding? = null
    @JvmField var onSelected: ((PhonebookData) -> Unit)? = null

    /** The contacts permission's ask; once granted, the picker opens (CallbackDispatcher kind 21). */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) launchContactPicker()
    }
    private val contactLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.data?.let { fillFromContact(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val views = PhonebookFormSheetBinding.inflate(inflater, container, false)
        binding = views
        return views.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.contactButton?.setOnClickListener { permissionLauncher.launch(Manifest.permission.READ_CONTACTS) }
        binding?.saveButton?.setOnClickListener { save() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Opens the phone's contacts to pick one number. */
    fun launchContactPicker() {
        contactLauncher.launch(Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI))
    }

    /** The picked contact's name and number fill the form. */
    private fun fillFromContact(uri: Uri) {
        val columns = arrayOf(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER)
        requireContext().contentResolver.query(uri, columns, null, null, null)?.use {
            if (it.moveToFirst()) {
                binding?.nameEditText?.setText(it.getString(0))
                binding?.mobileEditText?.setText(it.getString(1))
            }
        }
    }

    /** Checks the name and the 11-digit number (the first failing check says so) and hands them on. */
    private fun save() {
        DialogUtils.hideKeyboard(this)
        val name = binding?.nameEditText?.text?.toString() ?: ""
        val mobile = binding?.mobileEditText?.text?.toString() ?: ""
        when {
            name.isEmpty() -> DialogUtils.showToast(context, "\u0995\u09be\u09b8\u09cd\u099f\u09ae\u09be\u09b0 \u09a8\u09be\u09ae \u09b2\u09bf\u0996\u09c1\u09a8", 0)
            mobile.isEmpty() -> DialogUtils.showToast(context, "\u0995\u09be\u09b8\u09cd\u099f\u09ae\u09be\u09b0 \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09a8\u09ae\u09cd\u09ac\u09b0 \u09b2\u09bf\u0996\u09c1\u09a8", 0)
            mobile.length != 11 -> DialogUtils.showToast(context, "\u0995\u09be\u09b8\u09cd\u099f\u09ae\u09be\u09b0 \u09b8\u09a0\u09bf\u0995 \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09a8\u09ae\u09cd\u09ac\u09b0 \u09b2\u09bf\u0996\u09c1\u09a8", 0)
            else -> onSelected?.invoke(PhonebookData(AppPrefs.pref.getInt("userIdKey", 0), mobile, name))
        }
    }

    /** Saves [data] to the own phonebook; once saved, says so and reloads lead management's first page. */
    fun addToPhonebook(data: PhonebookData) {
        viewModel.addToOwnPhoneBook(mutableListOf(data)).observe(viewLifecycleOwner) { list ->
            if (list.isNotEmpty()) {
                DialogUtils.showToast(context, "\u09b8\u09ab\u09b2\u09ad\u09be\u09ac\u09c7 \u0985\u09cd\u09af\u09be\u09a1 \u09b9\u09df\u09c7\u099b\u09c7", 0)
                viewModel.fetchCustomerList(CustomerInfoRequest(AppPrefs.pref.getInt("userIdKey", 0), 0, 20), 0)
            }
        }
    }

    companion object {
        const val TAG = "PhonebookFormSheet"

        fun newInstance(): PhonebookFormSheet = PhonebookFormSheet()
    }
}
