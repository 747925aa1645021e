package app.group.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RadioButton
import app.phonebook.PhonebookGroupData
import com.bd.deliverytiger.app.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import prefs.AppPrefs

/**
 * The merchant's phonebook groups (lead management's group button): a group chosen, or one
 * created by name (GroupClickListener 0, its answer through GroupStateObserver 1), goes to
 * [onSelected]. The group list's radio buttons and the "new group" button are the lost
 * FragmentObserver kind 27 and ClickDispatcher kind 17, written back as [showGroups].
 */
class PhonebookGroupSheet : BottomSheetDialogFragment() {

    val viewModel: PhonebookGroupViewModel by viewModel()
    @JvmField var binding: PhonebookGroupSheetBinding? = null
    @JvmField val groups = ArrayList<PhonebookGroupData>()
    @JvmField var onSelected: ((PhonebookGroupData) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val views = PhonebookGroupSheetBinding.inflate(inflater, container, false)
        binding = views
        return views.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.sixthView?.setOnClickListener(GroupClickListener(this, 0))
        viewModel.uiState.observe(viewLifecycleOwner, GroupStateObserver(this, 0))
        viewModel.fetchPhonebookGroups(AppPrefs.pref.getInt("userIdKey", 0)).observe(viewLifecycleOwner) { showGroups(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** One radio button a group (its id the group's id), then the one that opens the name field. */
    private fun showGroups(groupList: List<PhonebookGroupData>) {
        groups.clear()
        groups.addAll(groupList)
        groups.forEach {
            val radioButton = RadioButton(requireContext())
            radioButton.id = it.phoneBookGroupId
            radioButton.text = it.groupName
            radioButton.setOnClickListener(GroupClickListener(this, 1))
            binding?.fourthView?.addView(radioButton)
        }
        val radioButton = RadioButton(requireContext())
        radioButton.id = 0
        radioButton.text = "\u09a8\u09a4\u09c1\u09a8 \u0997\u09cd\u09b0\u09c1\u09aa \u09a4\u09c8\u09b0\u09bf \u0995\u09b0\u09c1\u09a8"
        radioButton.setOnClickListener {
            binding?.thirdView?.visibility = View.VISIBLE
            binding?.sixthView?.visibility = View.VISIBLE
            dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let {
                BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        binding?.fourthView?.addView(radioButton)
    }

    companion object {
        const val TAG = "PhonebookGroupSheet"
    }
}
