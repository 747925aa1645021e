/*
 * Saves a loan survey held in DalbeRenViewModel and an ApplicantInfo, and reports how complete it
 * is. submit sends the applicant through updateDalbeRen for a new survey, or through
 * submitDalbeRen after stamping status, date and user id; the observer of that call receives this
 * presenter. submitSurvey sends the courier list, and saveFamilyMembers stamps ids on the family
 * members and then adds or updates them. buildSummaryItems turns each form section into a
 * whole-number fill percentage, and createDialog lists those figures. Every remote result is
 * observed on owner, so delivery follows that lifecycle.
 */
package dravorio

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleOwner
import com.bd.deliverytiger.app.R
import app.dalberen.ApplicantInfo
import app.dalberen.UpdateProgress
import dallanor.DalbeRenViewModel
import prefs.AppPrefs
import surveyform.SurveySubmitObserver
import dravorio.SurveyStateObserver as SurveyResultObserver
import java.text.SimpleDateFormat
import java.util.Calendar

class ProfileSurveyPresenter(
    context: Context,
    private val viewModel: DalbeRenViewModel,
    private val owner: LifecycleOwner,
    private val requestBody: ApplicantInfo,
) {

    /**
     * Formats submitDate as four-digit year, month and day separated by dashes, in the default
     * locale.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd")

    /**
     * Only used when isEditMode is false: once a new survey is added it holds that survey's id,
     * which is then written into each family member's dalbeRenId; until then it is 0 and
     * loanData.dalbeRenId is written.
     */
    var memberIndex = 0

    /**
     * Chooses the family-member call in saveFamilyMembers: true updates the members, and the
     * default false adds them.
     */
    var isEditMode = false

    /**
     * Before either call, each courier is given loanData.dalbeRenId, so both paths send couriers
     * that carry the survey id.
     */
    fun submitSurvey() {
        // The pref is read on each call. A missing key counts as false and leads to the submit
        // path.
        if (AppPrefs.prefs.getBoolean("userSurveyComplete", false)){
            viewModel.couriers.forEach { it.dalbeRenId = viewModel.loanData.dalbeRenId }
            // This is the update path, which sends the access token. A missing token pref is sent
            // as an empty string.
            viewModel.updateCourierWithDalbeRen(
                viewModel.couriers,
                viewModel.loanData.dalbeRenId,
                AppPrefs.prefs.getString("accessTokenKey", "")!!
            ).observe(owner, SurveyResultObserver(this, 1))
        }else{
            viewModel.couriers.forEach { it.dalbeRenId = viewModel.loanData.dalbeRenId }
            // This is the submit path, without a token. The observer is tagged 0 here and 1 on the
            // update path.
            viewModel.submitCourierList(
                viewModel.couriers,
            ).observe(owner, SurveyResultObserver(this, 0))
        }

    }

    fun saveFamilyMembers() {

        if (isEditMode){
            // The request is keyed by loanData.dalbeRenId, and the same id is written into every
            // member.
            val loanApplicantId = viewModel.loanData.dalbeRenId

            viewModel.loanData.familyMembers.forEach {
                it.dalbeRenId = viewModel.loanData.dalbeRenId
                // A missing user id pref gives 0.
                it.courierUserId = AppPrefs.prefs.getInt("userIdKey", 0)
                // clearFamilyMemberId is called only on this update path; the add path leaves
                // member ids as they are.
                it.clearFamilyMemberId()
            }
            // The observer body is empty, so the result of the call is neither checked nor handled
            // here.
            viewModel.updateLoanApplicantFamilyMember(
                loanApplicantId,
                viewModel.loanData.familyMembers
            ).observe(owner) {}
        }else if (!isEditMode){
            val loanApplicantId = viewModel.loanData.dalbeRenId

            viewModel.loanData.familyMembers.forEach {
                // On the add path, dalbeRenId takes the added survey's id, else the survey id.
                it.dalbeRenId = if (memberIndex != 0) memberIndex else viewModel.loanData.dalbeRenId
                it.courierUserId = AppPrefs.prefs.getInt("userIdKey", 0)
            }
            // The request id is loanData.dalbeRenId even when memberIndex has given the members a
            // different dalbeRenId.
            viewModel.addLoanApplicantFamilyMember(
                loanApplicantId,
                viewModel.loanData.familyMembers
            ).observe(owner) {}
        }


    }

    /**
     * Returns eleven UpdateProgress items in a fixed order: personal, NID, family, employment,
     * address, guarantor, nominee, bank, loan, stock and common. Each percentage is filled *
     * (100.0 / total) truncated by toInt. The method also calls normalizeMemberFields,
     * normalizeAddress, normalizeBankInfo, refreshBankStatements and normalizeLoanInfo on
     * requestBody every time it runs, for example on each createDialog.
     */
    fun buildSummaryItems(

    ): List<UpdateProgress> {
        val requestItems = mutableListOf<UpdateProgress>()


        // ----------------------------
// ------------------------------------------Personal Info (Total 12 Input)------------------------------------------
// ----------------------------
        var filledFields = 0
        // A plain string counts when it is non-empty. A nullable one counts only when it is
        // non-null and non-empty, through the == true check.
        if (requestBody.fullName.isNotEmpty()) filledFields++
        if (requestBody.fatherName.isNotEmpty()) filledFields++
        if (requestBody.motherName.isNotEmpty()) filledFields++
        if (requestBody.spouseName.isNotEmpty()) filledFields++
        if (requestBody.dateOfBirth.isNotEmpty()) filledFields++
        if (requestBody.gender.isNotEmpty()) filledFields++
        if(requestBody.applicationOccasion.toString().isNotEmpty()) filledFields++
        if (requestBody.religion.isNotEmpty()) filledFields++
        if (requestBody.mobileBankingAccount.isNotEmpty()) filledFields++
        if (requestBody.facebookId?.isNotEmpty() == true) filledFields++
        if (requestBody.email.isNotEmpty()) filledFields++
        if (requestBody.bloodGroup?.isNotEmpty() == true) filledFields++

        val totalFields = 12
        requestItems.add(
            UpdateProgress(
                "ব্যক্তিগত তথ্য",
                (filledFields * (100.0 / totalFields)).toInt(),
                R.drawable.ic_personal_info
            )
        )

// ----------------------------
// ------------------------------------------NID Verification (Total 5 Input)------------------------------------------
// ----------------------------
        filledFields = 0
        if (requestBody.nidNumber.isNotEmpty()) filledFields++
        if (requestBody.birthId?.isNotEmpty() == true) filledFields++
        if (requestBody.batch.isNotEmpty()) filledFields++
        if (requestBody.nidFrontImage.isNotEmpty()) filledFields++
        if (requestBody.nidBackImage.isNotEmpty()) filledFields++

        val totalFieldsNid = 5
        requestItems.add(
            UpdateProgress(
                "NID ভেরিফিকেশন",
                (filledFields * (100.0 / totalFieldsNid)).toInt(),
                R.drawable.ic_nid
            )
        )

// ----------------------------
// ------------------------------------------নির্ভরশীলের-তথ্য Section (Total 2)------------------------------------------
// ----------------------------
        filledFields = 0
        // Two checks, so this section can only be 0, 50 or 100.
        if (requestBody.dependentCount.isNotEmpty()) filledFields++
        if (requestBody.familyMembers.isNotEmpty()) filledFields++

        val totalFamilyFields = 2
        requestItems.add(
            UpdateProgress(
                "ফ্যামিলি  তথ্য",
                (filledFields * (100.0 / totalFamilyFields)).toInt(),
                R.drawable.ic_family
            )
        )

// ----------------------------
// ------------------------------------------প্রতিষ্ঠানটির-তথ্য Section (Total 14)------------------------------------------
// ----------------------------
        filledFields = 0
        if (requestBody.organizationName?.isNotEmpty() == true) filledFields++
        if (requestBody.designation?.isNotEmpty() == true) filledFields++
        if (requestBody.salaryType?.isNotEmpty() == true) filledFields++
        if (requestBody.organizationAge!! > 0) filledFields++
        if (requestBody.workDuration!! > 0) filledFields++
        requestBody.normalizeMemberFields()
        // counted without a check
        filledFields++
        if (requestBody.jobType.isNotEmpty()) filledFields++
        if (requestBody.organizationAddress.isNotEmpty()) filledFields++
        if (requestBody.salaryIncome > 0) filledFields++
        if (requestBody.otherIncome> 0) filledFields++
        if (requestBody.familyExpense > 0) filledFields++
        if (requestBody.rentIncome.isNotEmpty()) filledFields++
        if (requestBody.houseShare!! > 0) filledFields++
        if (requestBody.ancestralPropertyShare!! > 0) filledFields++

        val totalEmploymentFields = 14
        // The 14 is 5 checks, 1 unconditional count and 8 more checks. Because of the
        // unconditional count this section is never below 1 * (100.0 / 14) = 7.14, shown as 7.
        requestItems.add(
            UpdateProgress(
                "প্রতিষ্ঠানটির তথ্য",
                (filledFields * (100.0 / totalEmploymentFields)).toInt(),
                R.drawable.ic_company
            )
        )

// ----------------------------
// ------------------------------------------ঠিকানা তথ্য Section (Total 21)------------------------------------------
// ----------------------------
        filledFields = 0
        if (requestBody.division.isNotEmpty()) filledFields++
        if (requestBody.district.isNotEmpty()) filledFields++
        if (requestBody.upazila.isNotEmpty()) filledFields++
        if (requestBody.unionName.isNotEmpty()) filledFields++
        if (requestBody.village.isNotEmpty()) filledFields++
        if (requestBody.houseName?.isNotEmpty() == true) filledFields++
        if (requestBody.isLocalResident) filledFields++
        if (requestBody.holdingNumber > 0) filledFields++
        if (requestBody.areaNumber > 0) filledFields++
        if (requestBody.roadNumber.isNotEmpty()) filledFields++
        if (requestBody.houseNumber.isNotEmpty()) filledFields++
        if (requestBody.houseSize.isNotEmpty()) filledFields++
        if (requestBody.officeNumber.isNotEmpty()) filledFields++
        if (requestBody.landmark.isNotEmpty()) filledFields++
        if (requestBody.houseType?.isNotEmpty() == true) filledFields++
        if (requestBody.ownershipType.isNotEmpty()) filledFields++
        if (requestBody.rentAmount.isNotEmpty()) filledFields++
        if (requestBody.addressDescription.isNotEmpty()) filledFields++
        requestBody.normalizeAddress()
        // both of these are counted without a check
        filledFields++
        requestBody.isDigitalAddress
        filledFields++
        if (requestBody.streetName?.isNotEmpty() == true) {
            filledFields++
        }else if(requestBody.digitalHoldingNumber?.isNotEmpty() == true) {
            filledFields++
        }else if(requestBody.digitalAreaSize?.isNotEmpty() == true) {
            filledFields++
        }

        // The 21 is 18 checks, 2 unconditional counts and at most 1 from the chain. For example,
        // 10 filled fields give 10 * 4.76 = 47.6, shown as 47.
        val totalAddressFields = 21
        requestItems.add(
            UpdateProgress(
                "ঠিকানা",
                (filledFields * (100.0 / totalAddressFields)).toInt(),
                R.drawable.ic_address
            )
        )
// ----------------------------
// ------------------------------------------গ্যারান্টরের তথ্য Section (Total 11)------------------------------------------
// ----------------------------
        filledFields = 0
        // These eleven checks include upazila and houseName, the same fields the address section
        // counts.
        if (requestBody.guarantorName?.isNotEmpty() == true) filledFields++
        if (requestBody.guarantorNid?.isNotEmpty() == true) filledFields++
        if (requestBody.upazila.isNotEmpty()) filledFields++
        if (requestBody.guarantorIncome?.isNotEmpty() == true) filledFields++
        if (requestBody.guarantorOtherIncome?.isNotEmpty() == true) filledFields++
        if (requestBody.houseName?.isNotEmpty() == true) filledFields++
        if (requestBody.guarantorOrganization?.isNotEmpty() == true) filledFields++
        if (requestBody.guarantorJobType?.isNotEmpty() == true) filledFields++
        if (requestBody.guarantorDesignation?.isNotEmpty() == true) filledFields++
        if (requestBody.guarantorAddress?.isNotEmpty() == true) filledFields++
        if (requestBody.guarantorRelation?.isNotEmpty() == true) filledFields++
        val totalGuarantors1Fields = 11

        requestItems.add(
            UpdateProgress(
                "গ্যারান্টরের তথ্য",
                (filledFields * (100.0 / totalGuarantors1Fields)).toInt(),
                R.drawable.ic_guarantor
            )
        )

// ----------------------------
// ------------------------------------------নমিনীর তথ্য Section (Total 10)------------------------------------------
// ----------------------------
        filledFields = 0
        // nomineeNid is checked twice, so a filled nominee NID adds two of the ten.
        if (requestBody.nomineeName?.isNotEmpty() == true) filledFields++
        if (requestBody.nomineeNid?.isNotEmpty() == true) filledFields++
        if (requestBody.nomineeRelation?.isNotEmpty() == true) filledFields++
        if (requestBody.nomineeNid?.isNotEmpty() == true) filledFields++
        if (requestBody.nomineePhone?.isNotEmpty() == true) filledFields++
        if (requestBody.nomineeAddress?.isNotEmpty() == true) filledFields++
        if (requestBody.nomineeDesignation?.isNotEmpty() == true) filledFields++
        if (requestBody.nomineeJobType?.isNotEmpty() == true) filledFields++
        if (requestBody.nomineeOrganization?.isNotEmpty() == true) filledFields++
        if (requestBody.nomineeEmail?.isNotEmpty() == true) filledFields++

        val totalNomineeFields = 10

        requestItems.add(
            UpdateProgress(
                "নমিনীর তথ্য",
                (filledFields * (100.0 / totalNomineeFields)).toInt(),
                R.drawable.ic_nominee
            )
        )

// ----------------------------
// ------------------------------------------ব্যাংক তথ্য Section (Total 4)------------------------------------------
// ----------------------------
        filledFields = 0
        // hasBankAccount counts when true. With the two unconditional counts below, the bank
        // section is never under 2 of 4, which is 50.
        if (requestBody.hasBankAccount) filledFields++
        if (requestBody.bankAccountNumber.isNotEmpty()) filledFields++
        requestBody.normalizeBankInfo()
        // counted without a check
        filledFields++

        requestBody.refreshBankStatements()
        // counted without a check
        filledFields++
        val totalBankFields = 4

        requestItems.add(
            UpdateProgress(
                "ব্যাংক তথ্য ",
                (filledFields * (100.0 / totalBankFields)).toInt(),
                R.drawable.ic_bank
            )
        )

// ----------------------------
// --------------------------------------------------লোনের তথ্য Section (Total 4)------------------------------------------
// ----------------------------
        filledFields = 0
        // The unconditional count puts the loan section at 25 at least: 1 * (100.0 / 4).
        requestBody.normalizeLoanInfo()
        // counted without a check
        filledFields++
        if (requestBody.jobBreakPeriod > 0) filledFields++
        if (requestBody.loanAmount > 0) filledFields++
        if (requestBody.loanDuration.isNotEmpty()) filledFields++

        val totalLoanFields = 4

        requestItems.add(
            UpdateProgress(
                "লোনের তথ্য ",
                (filledFields * (100.0 / totalLoanFields)).toInt(),
                R.drawable.ic_loan
            )
        )

// ----------------------------
// ------------------------------------------স্টকের আপডেট Section (Total 1)------------------------------------------
// ----------------------------
        filledFields = 0
        // Counts only when stockHistory is non-null and non-empty. The value is logged under the
        // tag stockHistory on every run.
        if (requestBody.stockHistory?.isNotEmpty() == true) filledFields++
        android.util.Log.d("stockHistory", "percentageCalculation: ${requestBody.stockHistory}")


        // With a single field the stock section is either 0 or 100.
        val totalDocumentFields = 1

        requestItems.add(
            UpdateProgress(
                "স্টকের আপডেট ",
                (filledFields * (100.0 / totalDocumentFields)).toInt(),
                R.drawable.ic_stock_update
            )
        )
// ----------------------------
// ------------------------------------------সাধারণ তথ্য Section (Total 4)------------------------------------------
// ----------------------------
        filledFields = 0


        if (requestBody.trustedPersonName.isNotEmpty()) filledFields++
        if (requestBody.trustedPersonPhone.isNotEmpty()) filledFields++
        if(requestBody.productList.size > 1) filledFields++
        if(requestBody.wardList.size > 1) filledFields++
        val totalCommonFields = 4

        requestItems.add(
            UpdateProgress(
                "সাধারণ তথ্য ",
                (filledFields * (100.0 / totalCommonFields)).toInt(),
                R.drawable.ic_loan_info
            )
        )

        // The mutable list is returned typed as List, in the order the sections were added.
        return requestItems
    }

    fun saveRequest() {
        // The new-survey path sends requestBody with the access token and passes this presenter to
        // SurveyCompleteObserver. The other path sends requestBody without a token and passes it
        // to SurveySubmitObserver tagged 2.
        if (viewModel.loanData.isNewSurvey) {
            viewModel.updateDalbeRen(
                requestBody,
                AppPrefs.prefs.getString("accessTokenKey", "")!!
            ).observe(owner, SurveyCompleteObserver(this))
        } else {
            // Status, today's date and user id are written onto requestBody before
            // submitDalbeRen, so the payload carries them. The user id is 0 when the pref is
            // absent.
            requestBody.surveyStatus = 0
            val calendar = Calendar.getInstance()
            val date = dateFormat.format(calendar.time)
            requestBody.submitDate = date
            requestBody.userId = AppPrefs.prefs.getInt("userIdKey", 0)
            viewModel.submitDalbeRen(requestBody)
                .observe(owner, SurveySubmitObserver(this, 2))
        }
    }

    /** The couriers are sent: the family members follow ([saveFamilyMembers]). */
    fun onSaveFinished() = saveFamilyMembers()

    /** [buildSummaryItems] under the name the NID step uses. */
    fun buildProgressList(): List<UpdateProgress> = buildSummaryItems()

    /** The context the progress dialog is built in. */
    private val dialogContext = context

    /** Sends the survey, then its couriers and family members ([saveRequest]). */
    fun submit() = saveRequest()

    /** A dialog listing the survey's progress by section ([buildProgressList]). */
    fun createDialog(): AlertDialog = AlertDialog.Builder(dialogContext)
        .setTitle(R.string.j7_progress_title)
        .setMessage(buildProgressList().joinToString("\n") { "${it.title}: ${it.percentage}%" })
        .setPositiveButton(android.R.string.ok, null)
        .create()
}
