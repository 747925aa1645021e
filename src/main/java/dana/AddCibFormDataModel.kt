/*
 * Holds the fields of a loan applicant's form as one mutable Gson model. Every constructor
 * parameter has a default, so a form can start empty and be filled field by field. Numbers start
 * at 0 and text starts as an empty string. The one method sets the payment period to a fixed text.
 */
package dana

import com.google.gson.annotations.SerializedName

/**
 * Each property's JSON key comes from its SerializedName, not from the Kotlin name. Renaming a
 * property leaves the JSON unchanged, but editing an annotation string changes it, so keys such as
 * cibSubjctCode must stay exactly as written. Dates such as dateOfBirth and otherIdIssueDate are
 * plain strings, so no format is checked here.
 */
data class AddCibFormDataModel(
    @SerializedName("amountOfLoan")
    var amountOfLoan: Int = 0,

    @SerializedName("applicantName")
    var applicantName: String = "",

    @SerializedName("branchName")
    var branchName: String = "",

    @SerializedName("cibSubjctCode")
    var cibSubjctCode: String = "",

    @SerializedName("companyName")
    var companyName: String = "",

    @SerializedName("countryOfBirth")
    var countryOfBirth: String = "",

    @SerializedName("courierUserId")
    var courierUserId: Int = 0,

    @SerializedName("date")
    var date: String = "",

    @SerializedName("dateOfBirth")
    var dateOfBirth: String = "",

    @SerializedName("districtOfBirth")
    var districtOfBirth: String = "",

    @SerializedName("fatherName")
    var fatherName: String = "",

    @SerializedName("fiSubjectCode")
    var fiSubjectCode: String = "",

    @SerializedName("gender")
    var gender: String = "",

    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("managerName")
    var managerName: String = "",

    @SerializedName("motherName")
    var motherName: String = "",

    @SerializedName("nidNo")
    var nidNo: String = "",

    @SerializedName("numberOfInstallments")
    var numberOfInstallments: Int = 0,

    @SerializedName("otherIdIssueCountry")
    var otherIdIssueCountry: String = "",

    @SerializedName("otherIdIssueDate")
    var otherIdIssueDate: String = "",

    @SerializedName("otherIdNumber")
    var otherIdNumber: String = "",

    @SerializedName("periodicityOfPayment")
    var periodicityOfPayment: String = "",

    @SerializedName("permanentAddress")
    var permanentAddress: String = "",

    @SerializedName("presentAddress")
    var presentAddress: String = "",

    @SerializedName("refNo")
    var refNo: String = "",

    @SerializedName("sectorCode")
    var sectorCode: String = "",

    @SerializedName("sectorType")
    var sectorType: String = "",

    @SerializedName("spouseName")
    var spouseName: String = "",

    @SerializedName("telephoneNumber")
    var telephoneNumber: String = "",

    @SerializedName("tinNumber")
    var tinNumber: String = "",

    @SerializedName("typeOfFinancing")
    var typeOfFinancing: Int = 0,

    @SerializedName("cibFormLink")
    var cibFormLink: String = ""
) {
    // Overwrites periodicityOfPayment with the fixed text Monthly, replacing any earlier value.
    // Calling it twice gives the same result.
    fun setPeriodicityMonthly() {
        periodicityOfPayment = "Monthly"
    }
}
