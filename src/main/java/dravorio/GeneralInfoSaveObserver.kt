/*
 * Handles the result of the general-info save. The survey-complete pref is written first. On
 * success the fragment is flagged as final, and the ids of each attached list are cleared before
 * that list is sent to its update call with dalbeRenId. Bank statements go first, then pickup
 * locations, sales receipts, social media links and e-commerce entries. The survey is then
 * submitted and the view model reloaded.
 */
package dravorio

import androidx.core.content.edit
import androidx.lifecycle.Observer
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentGeneralInfo
import prefs.AppPrefs

class GeneralInfoSaveObserver<T>(
    private val fragment: FragmentGeneralInfo,
) : Observer<T> {
    override fun onChanged(success: T) {
        // An unchecked cast, so a null or non-Boolean value throws before anything is written.
        val ok = success as Boolean
        // Written before ok is checked, so the flag is true after a false result as well.
        AppPrefs.pref.edit { putBoolean("userSurveyComplete", true) }
        if (ok) {
            fragment.isFinalSubmit = true

            // Bank statements, pickup locations and sales receipts are always sent, even when
            // their list is empty.
            for (bank in fragment.viewModel.loanData.bankStatements) {
                bank.clearBankStatementId()
            }
            fragment.viewModel.updateBankStatements(fragment.viewModel.loanData.bankStatements, fragment.viewModel.loanData.dalbeRenId)

            for (pickup in fragment.viewModel.loanData.getPickupLocations()) {
                pickup.clearPickupLocationId()
            }
            fragment.viewModel.updatePickupLocationImages(fragment.viewModel.loanData.getPickupLocations(), fragment.viewModel.loanData.dalbeRenId)

            for (sales in fragment.viewModel.loanData.getSalesReceipts()) {
                sales.clearSalesReceiptId()
            }
            fragment.viewModel.updateSalesReceipts(fragment.viewModel.loanData.getSalesReceipts(), fragment.viewModel.loanData.dalbeRenId)

            // Unlike the lists above, social media and e-commerce updates are skipped when their
            // list is empty.
            if (fragment.viewModel.loanData.socialMedia.isNotEmpty()) {
                for (social in fragment.viewModel.loanData.socialMedia) {
                    social.resetSocialMediaLinkId()
                }
                fragment.viewModel.updateSocialMediaLinks(fragment.viewModel.loanData.socialMedia, fragment.viewModel.loanData.dalbeRenId)
            }

            if (fragment.viewModel.loanData.getEcommerces().isNotEmpty()) {
                for (rawCommerce in fragment.viewModel.loanData.getEcommerces()) {
                    rawCommerce.resetEcommerceId()
                }
                fragment.viewModel.updateEcommerceWithDalbeRen(fragment.viewModel.loanData.getEcommerces(), fragment.viewModel.loanData.dalbeRenId)
            }

            // Submits only after every update call has been issued, then reloads the view model.
            fragment.submitSurvey()
            fragment.viewModel.reload()
        }
    }
}
