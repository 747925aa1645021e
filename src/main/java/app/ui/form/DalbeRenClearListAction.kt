/*
 * Zero-argument callback that empties the view model's familyMembers list and refills it from the
 * adapter's members, so the list ends up mirroring the adapter without duplicates.
 */
package app.ui.form

import app.loan.ui.FamilyMemberAdapter
import kotlin.jvm.internal.Lambda

class DalbeRenClearListAction constructor(
    private val merchantFormBinder: MerchantFormBinder,
    private val adapter: FamilyMemberAdapter
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        merchantFormBinder.uiComponent.getViewModel().familyMembers.clear()
        val familyMembers = this.merchantFormBinder.uiComponent.getViewModel().familyMembers
        familyMembers.addAll(adapter.members)
        return Unit
    }
}
