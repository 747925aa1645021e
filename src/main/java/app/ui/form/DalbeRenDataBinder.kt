/*
 * One-argument callback that loads a single family member into the form's edit fields and
 * spinners, then resyncs the view model's familyMembers list from the adapter. The argument must
 * be a FamilyMembersInformation, and the fields and spinners are reached through
 * merchantFormBinder's uiComponent.
 */
package app.ui.form

import app.date.picker.TypeSpinnerController
import app.loan.ui.FamilyMemberAdapter
import app.dalberen.FamilyMembersInformation
import kotlin.jvm.internal.Lambda

class DalbeRenDataBinder constructor(
    private val merchantFormBinder: MerchantFormBinder,
    private val adapter: FamilyMemberAdapter
) : Lambda<Any>(1), (Any?) -> Any {

    override fun invoke(response: Any?): Any {
        // The unchecked cast throws ClassCastException for any other argument type, including
        // null.
        val familyMember: FamilyMembersInformation = response as FamilyMembersInformation
        this.merchantFormBinder.uiComponent.binding.editText16.setText(familyMember.familyMemberName)
        val relationAdapter: TypeSpinnerController = this.merchantFormBinder.uiComponent.familyMemberRelationAdapter
        if (relationAdapter != null) {
            // The spinner is not given the stored relation directly; it first goes through
            // merchantFormBinder's relationToBengali lookup and is then turned into a string.
            relationAdapter.bindOptions(this.merchantFormBinder.relationToBengali.get(familyMember.relation).toString())
        }

        this.merchantFormBinder.uiComponent.binding.editText13.setText(familyMember.age.toString())
        this.merchantFormBinder.uiComponent.binding.editText14.setText(familyMember.education)
        this.merchantFormBinder.uiComponent.binding.editText15.setText(familyMember.occupation)
        val marriageAdapter: TypeSpinnerController = this.merchantFormBinder.uiComponent.marriageTypeAdapter
        if (marriageAdapter != null) {
            // The spinner gets one of two fixed labels, chosen only by the isMarried flag.
            val maritalStatus: String = if (familyMember.isMarried) "বিবাহিত" else "অবিবাহিত"
            marriageAdapter.bindOptions(maritalStatus)
        }

        // Clearing before addAll keeps the list equal to the adapter's members. Without it, each
        // call would append another copy of every member.
        this.merchantFormBinder.uiComponent.getViewModel().familyMembers.clear()
        val familyMembers = this.merchantFormBinder.uiComponent.getViewModel().familyMembers
        familyMembers.addAll(this.adapter.members)
        this.merchantFormBinder.uiComponent.binding.editText17.setText(familyMember.familyMemberNID)
        return Unit
    }
}
