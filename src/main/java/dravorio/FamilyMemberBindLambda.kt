/*
 * Fills the family-member form of FragmentFamilyMemberInfo from one FamilyMembersInformation. It
 * then stores the adapter's whole member list into the view model's loan data and saves it. Each
 * field goes through binding!!, so invoking this while the fragment's binding is null throws a
 * NullPointerException.
 */
package dravorio

import app.loan.ui.FamilyMemberAdapter
import androidx.appcompat.widget.AppCompatSpinner
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentFamilyMemberInfo
import kotlin.jvm.internal.Lambda
import app.dalberen.FamilyMembersInformation

class FamilyMemberBindLambda : Lambda<Unit>, (FamilyMembersInformation) -> Unit {
    private final val fragment: FragmentFamilyMemberInfo

    private final val viewModelState: FamilyMemberAdapter

    constructor(fragment: FragmentFamilyMemberInfo, viewModelState: FamilyMemberAdapter) : super(1) {
        this.fragment = fragment
        this.viewModelState = viewModelState
    }

    override fun invoke(info: FamilyMembersInformation) {
        fragment.binding!!.cityInput.setText(info.familyMemberName)
        // The position is the index of info.relation in relationNames, or -1 when the relation is
        // not in that list.
        fragment.binding!!.stateSpinner.setSelection(fragment.relationNames.indexOf(info.relation))
        // The numeric age is shown as text.
        fragment.binding!!.nameInput.setText(info.age.toString())
        fragment.binding!!.phoneInput.setText(info.education)
        fragment.binding!!.addressInput.setText(info.occupation)
        (fragment.binding!!.footerView as AppCompatSpinner).setSelection(if (info.isMarried) 1 else 2)
        fragment.binding!!.emailInput.setText(info.familyMemberNID)
        // Slot 1 gets the front image link and slot 2 the back image link.
        fragment.showNidImage(
            1,
            imageUrl = info.nidFrontImageLink
        )
        fragment.showNidImage(
            2,
            imageUrl = info.nidBackImageLink
        )
        // The adapter's full member list replaces familyMembers, not only the member just shown,
        // so the saved loan data matches the adapter.
        fragment.viewModel.loanData.familyMembers = viewModelState.members
        fragment.viewModel.saveLoanData(fragment.viewModel.loanData)
    }
}
