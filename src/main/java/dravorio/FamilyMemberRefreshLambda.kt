/*
 * Copies the adapter's current members into the view model. familyList is cleared and refilled,
 * the same list becomes loanData.familyMembers, and the loan data is saved.
 */
package dravorio

import app.loan.ui.FamilyMemberAdapter
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentFamilyMemberInfo
import kotlin.jvm.internal.Lambda

class FamilyMemberRefreshLambda : Lambda<Unit>, () -> Unit {
    private final val fragment: FragmentFamilyMemberInfo

    private final val viewModelState: FamilyMemberAdapter

    constructor(fragment: FragmentFamilyMemberInfo, viewModelState: FamilyMemberAdapter) : super(0) {
        this.fragment = fragment
        this.viewModelState = viewModelState
    }

    override fun invoke() {
        // Clearing first makes familyList a copy of the adapter's members rather than the old
        // entries plus the new ones.
        fragment.viewModel.familyList.clear()
        fragment.viewModel.familyList.addAll(viewModelState.members)
        fragment.viewModel.loanData.familyMembers = viewModelState.members
        fragment.viewModel.saveLoanData(fragment.viewModel.loanData)
    }
}
