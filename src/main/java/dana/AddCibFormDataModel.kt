package dana

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field has a default, so a blank form can be built and then filled step by step. Strings
 * start empty and numbers start at zero, which look the same as real zero values.
 */
data class AddCibFormDataModel(
    @b_2("amountOfLoan")
    var amountOfLoan: Int = 0,

    @b_2("applicantName")
    var applicantName: String = "",

    @b_2("branchName")
    var branchName: String = "",

    @b_2("cibSubjctCode")
    var cibSubjctCode: String = "",

    @b_2("companyName")
    var companyName: String = "",

    @b_2("countryOfBirth")
    var countryOfBirth: String = "",

    @b_2("courierUserId")
    var courierUserId: Int = 0,

    @b_2("date")
    var date: String = "",

    @b_2("dateOfBirth")
    var dateOfBirth: String = "",

    @b_2("districtOfBirth")
    var districtOfBirth: String = "",

    @b_2("fatherName")
    var fatherName: String = "",

    @b_2("fiSubjectCode")
    var fiSubjectCode: String = "",

    @b_2("gender")
    var gender: String = "",

    @b_2("id")
    var id: Int = 0,

    @b_2("managerName")
    var managerName: String = "",

    @b_2("motherName")
    var motherName: String = "",

    @b_2("nidNo")
    var nidNo: String = "",

    @b_2("numberOfInstallments")
    var numberOfInstallments: Int = 0,

    @b_2("otherIdIssueCountry")
    var otherIdIssueCountry: String = "",

    @b_2("otherIdIssueDate")
    var otherIdIssueDate: String = "",

    @b_2("otherIdNumber")
    var otherIdNumber: String = "",

    @b_2("periodicityOfPayment")
    var periodicityOfPayment: String = "",

    @b_2("permanentAddress")
    var permanentAddress: String = "",

    @b_2("presentAddress")
    var presentAddress: String = "",

    @b_2("refNo")
    var refNo: String = "",

    @b_2("sectorCode")
    var sectorCode: String = "",

    @b_2("sectorType")
    var sectorType: String = "",

    @b_2("spouseName")
    var spouseName: String = "",

    @b_2("telephoneNumber")
    var telephoneNumber: String = "",

    @b_2("tinNumber")
    var tinNumber: String = "",

    @b_2("typeOfFinancing")
    var typeOfFinancing: Int = 0,

    @b_2("cibFormLink")
    var cibFormLink: String = ""
) {
    // Overwrites any earlier periodicity with the fixed text "Monthly"; other periodicities must
    // be assigned directly.
    fun setPeriodicityMonthly() {
        periodicityOfPayment = "Monthly"
    }
}
