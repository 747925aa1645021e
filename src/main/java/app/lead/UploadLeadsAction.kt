package app.lead

import app.customer.CustomerInformation
import app.group.ui.PhonebookGroupSheet
import app.phonebook.PhonebookData
import app.phonebook.PhonebookGroupData
import prefs.AppPrefs
import com.bd.deliverytiger.app.ui.lead_management.LeadManagementFragment

/** Action: save leads to the selected phonebook group. */
internal class UploadLeadsAction(
    private val groupSheet: PhonebookGroupSheet,
    private val leads: List<CustomerInformation>,
    private val fragment: LeadManagementFragment
) : (PhonebookGroupData) -> Unit
{
    override fun invoke(group: PhonebookGroupData) {
        groupSheet.dismiss()
        val phoneBookDataList = arrayListOf<PhonebookData>()
        // Builds one entry per lead, all with the chosen group's id. The name field takes the
        // lead's customerName, and the user id falls back to 0.
        leads.forEach { item ->
            phoneBookDataList.add(
                PhonebookData(
                    courierUserId    = AppPrefs.pref.getInt("userIdKey", 0),
                    mobile           = item.mobile,
                    customerName     = item.customerName,
                    phoneBookGroupId = group.phoneBookGroupId
                )
            )
        }
        // Sends the whole list in one request; observing stops when the fragment's view is
        // destroyed.
        fragment.viewModel
            .addToOwnPhoneBookGroup(phoneBookData = phoneBookDataList)
            .observe(fragment.viewLifecycleOwner, LeadManagementObserver(fragment, 3))
    }
}
