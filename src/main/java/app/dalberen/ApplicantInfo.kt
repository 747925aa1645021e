/*
 * Holds one merchant's loan survey as a flat, mutable Gson model. Every stored field starts as an
 * empty string, zero, false or an empty list, so a key that the JSON leaves out keeps that
 * starting value. Gson reads and writes the fields directly under their @SerializedName keys. The
 * computed properties hasTinNumber, stockInfo and isNewSurvey have no backing field, so they never
 * appear in JSON, and Gson skips the two @Transient fields, which live only on the device. The
 * private lists and ids are reached only through the get and set functions near the end.
 */
package app.dalberen

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * The merchant's loan survey (DalbeRen) application: personal, address, business, bank, loan,
 * guarantor and nominee details and the uploaded document URLs. dalbeRenId is the survey's key.
 * Its fields are too many for one constructor, so they are all properties of the body.
 */
class ApplicantInfo {
    /**
     * The capital start gives Java the getter getTINRegNumber. The JSON key keeps its capitals.
     * This is a separate key from tinNumber, and nothing in this class copies one into the other.
     */
    @SerializedName("TINRegNumber")
    var TINRegNumber: String = ""

    @SerializedName("addressDescription")
    var addressDescription: String = ""

    /**
     * Age is stored as text, apart from dateOfBirth and dob. No code here derives one of these
     * from another.
     */
    @SerializedName("age")
    var age: String = ""

    /**
     * Int fields default to 0, so a survey that leaves this key out cannot be told apart here from
     * one that sends 0.
     */
    @SerializedName("ancestralPropertyShare")
    var ancestralPropertyShare: Int = 0

    @SerializedName("applicantPhotoBackUrl")
    var applicantPhotoBackUrl: String = ""

    @SerializedName("applicantPhotoUrl")
    var applicantPhotoUrl: String = ""

    @SerializedName("applicationOccasion")
    var applicationOccasion: String = ""

    @SerializedName("areaNumber")
    var areaNumber: Int = 0

    @SerializedName("averageBasketType")
    var averageBasketType: String = ""

    @SerializedName("averageKnownType")
    var averageKnownType: String = ""

    @SerializedName("averageOrder")
    var averageOrder: String = ""

    /**
     * normalizeBankInfo counts the bank section once this is non-empty. A lone space counts,
     * because isNotEmpty does not trim.
     */
    @SerializedName("bankAccountNumber")
    var bankAccountNumber: String = ""

    @SerializedName("bankName")
    var bankName: String = ""

    @SerializedName("bankStatementImage")
    var bankStatementImage: String = ""

    /**
     * Gson fills this with BankStatement objects from the JSON array. refreshBankStatements only
     * checks that the list has an entry, so one statement with blank fields still counts.
     */
    @SerializedName("bankStatements")
    var bankStatements: MutableList<BankStatement> = mutableListOf()

    @SerializedName("batch")
    var batch: String = ""

    @SerializedName("birthId")
    var birthId: String = ""

    @SerializedName("bloodGroup")
    var bloodGroup: String = ""

    @SerializedName("businessCategory")
    var businessCategory: String = ""

    @SerializedName("businessPlaceType")
    var businessPlaceType: String = ""

    @SerializedName("businessStartDate")
    var businessStartDate: String = ""

    /**
     * businessYears is an Int, while businessStartDate is free text. The class keeps both and
     * calculates neither from the other.
     */
    @SerializedName("businessYears")
    var businessYears: Int = 0

    @SerializedName("choiceStateFour")
    var choiceStateFour: String = ""

    @SerializedName("choiceStateOne")
    var choiceStateOne: String = ""

    @SerializedName("choiceStateThree")
    var choiceStateThree: String = ""

    @SerializedName("choiceStateTwo")
    var choiceStateTwo: String = ""

    @SerializedName("companyBankAccountNumber")
    var companyBankAccountNumber: String = ""

    @SerializedName("companyBankName")
    var companyBankName: String = ""

    @SerializedName("courierServices")
    var courierServices: String = ""

    /**
     * Dates here (createdDate, submitDate, applicationDate and others) are plain strings that are
     * never parsed, so any format the server sends passes through unchanged.
     */
    @SerializedName("createdDate")
    var createdDate: String = ""

    @SerializedName("creditCardBankName")
    var creditCardBankName: String = ""

    @SerializedName("creditCardLimit")
    var creditCardLimit: String = ""

    @SerializedName("creditCardName")
    var creditCardName: String = ""

    @SerializedName("creditCardNumber")
    var creditCardNumber: String = ""

    /**
     * These numeric district and thana ids sit beside the text fields presentDistrict and
     * presentThana. Nothing here keeps the two forms in step.
     */
    @SerializedName("currentDistrictId")
    var currentDistrictId: Int = 0

    @SerializedName("currentHouseNo")
    var currentHouseNo: String = ""

    @SerializedName("currentLoanEmiType")
    var currentLoanEmiType: String = ""

    @SerializedName("currentMohollaName")
    var currentMohollaName: String = ""

    @SerializedName("currentPostCode")
    var currentPostCode: String = ""

    @SerializedName("currentPostOffice")
    var currentPostOffice: String = ""

    @SerializedName("currentRoadName")
    var currentRoadName: String = ""

    @SerializedName("currentRoadNo")
    var currentRoadNo: String = ""

    @SerializedName("currentThanaId")
    var currentThanaId: Int = 0

    /**
     * This is one of three identifiers, next to id (an Int) and surveyId (a String). No code in
     * this class links them.
     */
    @SerializedName("dalbeRenId")
    var dalbeRenId: Int = 0

    /**
     * dateOfBirth and dob are two JSON keys with two values. Writing one leaves the other as it
     * was.
     */
    @SerializedName("dateOfBirth")
    var dateOfBirth: String = ""

    /**
     * normalizeMemberFields only asks whether this text is non-empty, so "0" counts as naming the
     * dependents while the default "" does not.
     */
    @SerializedName("dependentCount")
    var dependentCount: String = ""

    @SerializedName("designation")
    var designation: String = ""

    @SerializedName("digitalAreaSize")
    var digitalAreaSize: String = ""

    @SerializedName("digitalHoldingNumber")
    var digitalHoldingNumber: String = ""

    @SerializedName("district")
    var district: String = ""

    @SerializedName("division")
    var division: String = ""

    @SerializedName("dob")
    var dob: String = ""

    @SerializedName("education")
    var education: String = ""

    @SerializedName("electricBillImage")
    var electricBillImage: String = ""

    @SerializedName("email")
    var email: String = ""

    @SerializedName("expenses")
    var expenses: String = ""

    @SerializedName("experience")
    var experience: Int = 0

    @SerializedName("facebookId")
    var facebookId: String = ""

    /**
     * familyExpense (Int), expenses (String) and totalExpense (Int) are stored apart. No total is
     * computed from the others.
     */
    @SerializedName("familyExpense")
    var familyExpense: Int = 0

    @SerializedName("familyMember")
    var familyMember: String = ""

    /**
     * This list of member records is separate from the counts familyMember, familySize and
     * noOfFamilyMembers. Adding a member does not update any of them.
     */
    @SerializedName("familyMembers")
    var familyMembers: MutableList<FamilyMembersInformation> = mutableListOf()

    @SerializedName("familySize")
    var familySize: String = ""

    /**
     * father and fatherName are distinct keys. The same holds for mother and motherName.
     */
    @SerializedName("father")
    var father: String = ""

    @SerializedName("fatherName")
    var fatherName: String = ""

    @SerializedName("fatherNid")
    var fatherNid: String = ""

    @SerializedName("fullName")
    var fullName: String = ""

    @SerializedName("fullOfficeAddress")
    var fullOfficeAddress: String = ""

    @SerializedName("gasBillImage")
    var gasBillImage: String = ""

    @SerializedName("gender")
    var gender: String = ""

    @SerializedName("guarantorAddress")
    var guarantorAddress: String = ""

    @SerializedName("guarantorDesignation")
    var guarantorDesignation: String = ""

    @SerializedName("guarantorImage")
    var guarantorImage: String = ""

    @SerializedName("guarantorIncome")
    var guarantorIncome: String = ""

    @SerializedName("guarantorJobType")
    var guarantorJobType: String = ""

    @SerializedName("guarantorMobile")
    var guarantorMobile: String = ""

    @SerializedName("guarantorName")
    var guarantorName: String = ""

    @SerializedName("guarantorNid")
    var guarantorNid: String = ""

    @SerializedName("guarantorNumber")
    var guarantorNumber: String = ""

    @SerializedName("guarantorOccupation")
    var guarantorOccupation: String = ""

    @SerializedName("guarantorOrganization")
    var guarantorOrganization: String = ""

    @SerializedName("guarantorOtherIncome")
    var guarantorOtherIncome: String = ""

    @SerializedName("guarantorPhone")
    var guarantorPhone: String = ""

    @SerializedName("guarantorRelation")
    var guarantorRelation: String = ""

    @SerializedName("hasBankAccount")
    @get:JvmName("hasBankAccount")
    var hasBankAccount: Boolean = false

    /**
     * hasBankDetails is a separate flag from hasBankAccount. Nothing here sets one from the other.
     */
    @SerializedName("hasBankDetails")
    @get:JvmName("hasBankDetails")
    var hasBankDetails: Boolean = false

    @SerializedName("hasBankStatement")
    var hasBankStatement: Boolean = false

    @SerializedName("hasCompanyBankAccount")
    var hasCompanyBankAccount: Boolean = false

    @SerializedName("hasCreditCard")
    @get:JvmName("hasCreditCard")
    var hasCreditCard: Boolean = false

    @SerializedName("hasCreditCardLimit")
    @get:JvmName("hasCreditCardLimit")
    var hasCreditCardLimit: Boolean = false

    @SerializedName("hasGuarantor")
    @JvmField
    var hasGuarantor: Boolean = false

    @SerializedName("hasLoanAccount")
    var hasLoanAccount: Boolean = false

    @SerializedName("hasPhysicalShop")
    @get:JvmName("hasPhysicalShop")
    var hasPhysicalShop: Boolean = false

    @SerializedName("hasRunningLoan")
    @get:JvmName("hasRunningLoan")
    var hasRunningLoan: Boolean = false

    @SerializedName("hasTakenLoan")
    @get:JvmName("hasTakenLoan")
    var hasTakenLoan: Boolean = false

    /**
     * This is the only stored TIN flag. hasTinNumber reads and writes it, so setting either one
     * changes both, and only the key hasTin reaches JSON.
     */
    @SerializedName("hasTin")
    @get:JvmName("hasTin")
    var hasTin: Boolean = false

    /** [hasTin] under the name the bank step reads. */
    var hasTinNumber: Boolean
        get() = hasTin
        set(value) { hasTin = value }

    /**
     * The licence flag is not checked against tradeLicenceNo, tradeLicenceNumber or tradeLicense,
     * which are three independent text keys.
     */
    @SerializedName("hasTradeLicence")
    @get:JvmName("hasTradeLicence")
    var hasTradeLicence: Boolean = false

    @SerializedName("holdingNumber")
    var holdingNumber: Int = 0

    @SerializedName("homeAddress")
    var homeAddress: String = ""

    @SerializedName("homeDistrict")
    var homeDistrict: String = ""

    /** The address step's house rent agreement photo link, named as the survey table names it. */
    @SerializedName("homeRentDocUrl")
    var homeRentDocUrl: String = ""

    @SerializedName("homeThana")
    var homeThana: String = ""

    @SerializedName("houseName")
    var houseName: String = ""

    @SerializedName("houseNumber")
    var houseNumber: String = ""

    @SerializedName("houseOwner")
    var houseOwner: String = ""

    @SerializedName("houseOwnerName")
    var houseOwnerName: String = ""

    @SerializedName("houseOwnership")
    var houseOwnership: String = ""

    @SerializedName("houseShare")
    var houseShare: Int = 0

    @SerializedName("houseSize")
    var houseSize: String = ""

    @SerializedName("houseType")
    var houseType: String = ""

    @SerializedName("id")
    var id: Int = 0

    /**
     * A Boolean named isX already gets the Java getter isActive() and setter setActive(...), so no
     * JvmName is needed. Gson uses the key isActive from the annotation.
     */
    @SerializedName("isActive")
    var isActive: Boolean = false

    @SerializedName("isDigitalAddress")
    var isDigitalAddress: Boolean = false

    @SerializedName("isLocalResident")
    var isLocalResident: Boolean = false

    @SerializedName("isOfficeOwned")
    var isOfficeOwned: Boolean = false

    @SerializedName("isOwnHouse")
    var isOwnHouse: Boolean = false

    @SerializedName("isSectionPicker1Enabled")
    var isSectionPicker1Enabled: Boolean = false

    @SerializedName("isSectionPicker2Enabled")
    var isSectionPicker2Enabled: Boolean = false

    @SerializedName("jobBreakPeriod")
    var jobBreakPeriod: Int = 0

    @SerializedName("jobType")
    var jobType: String = ""

    @SerializedName("knownToMerchantDuration")
    var knownToMerchantDuration: String = ""

    @SerializedName("landmark")
    var landmark: String = ""

    @SerializedName("livingDuration")
    var livingDuration: Int = 0

    @SerializedName("loanAccountNo")
    var loanAccountNo: String = ""

    /**
     * normalizeLoanInfo counts the loan section only when this is above zero. For example, 50000.0
     * counts, while the default 0.0 or any negative value leaves the section uncounted.
     */
    @SerializedName("loanAmount")
    var loanAmount: Double = 0.0

    @SerializedName("loanDuration")
    var loanDuration: String = ""

    @SerializedName("loanProvider")
    var loanProvider: String = ""

    @SerializedName("loanPurpose")
    var loanPurpose: String = ""

    @SerializedName("loanRange")
    var loanRange: Double = 0.0

    @SerializedName("loanType")
    var loanType: String = ""

    /**
     * marital, maritalStatus and marriage are three separate keys with no link between them here.
     */
    @SerializedName("marital")
    var marital: String = ""

    @SerializedName("maritalStatus")
    var maritalStatus: String = ""

    @SerializedName("marriage")
    var marriage: String = ""

    @SerializedName("merchantName")
    var merchantName: String = ""

    @SerializedName("merchantPhoto")
    var merchantPhoto: String = ""

    @SerializedName("mobile")
    var mobile: String = ""

    @SerializedName("mobileBankingAccount")
    var mobileBankingAccount: String = ""

    @SerializedName("monthlyAverageSell")
    var monthlyAverageSell: Double = 0.0

    @SerializedName("monthlyExpType")
    var monthlyExpType: String = ""

    /**
     * monthlyIncome, totalIncome (Int) and yearlyTotalIncome are stored independently. Nothing
     * multiplies or sums them in this class.
     */
    @SerializedName("monthlyIncome")
    var monthlyIncome: Double = 0.0

    @SerializedName("monthlyProfit")
    var monthlyProfit: Double = 0.0

    @SerializedName("monthlySales")
    var monthlySales: Double = 0.0

    @SerializedName("monthlyTransaction")
    var monthlyTransaction: Double = 0.0

    @SerializedName("mother")
    var mother: String = ""

    @SerializedName("motherName")
    var motherName: String = ""

    @SerializedName("name")
    var name: String = ""

    /**
     * nidBack, nidBackImage and nidBackUrl are three separate strings. The front side has the same
     * three-way split.
     */
    @SerializedName("nidBack")
    var nidBack: String = ""

    @SerializedName("nidBackImage")
    var nidBackImage: String = ""

    @SerializedName("nidBackUrl")
    var nidBackUrl: String = ""

    /**
     * nidCardNo and nidNumber are distinct keys, and no code here copies between them.
     */
    @SerializedName("nidCardNo")
    var nidCardNo: String = ""

    @SerializedName("nidFront")
    var nidFront: String = ""

    @SerializedName("nidFrontImage")
    var nidFrontImage: String = ""

    @SerializedName("nidFrontUrl")
    var nidFrontUrl: String = ""

    @SerializedName("nidNumber")
    var nidNumber: String = ""

    @SerializedName("noOfChildren")
    var noOfChildren: Int = 0

    @SerializedName("noOfFamilyMembers")
    var noOfFamilyMembers: Int = 0

    @SerializedName("nomImage")
    var nomImage: String = ""

    @SerializedName("nomineeAddress")
    var nomineeAddress: String = ""

    @SerializedName("nomineeDateOfBirth")
    var nomineeDateOfBirth: String = ""

    @SerializedName("nomineeDesignation")
    var nomineeDesignation: String = ""

    @SerializedName("nomineeDob")
    var nomineeDob: String = ""

    @SerializedName("nomineeEmail")
    var nomineeEmail: String = ""

    @SerializedName("nomineeFatherName")
    var nomineeFatherName: String = ""

    @SerializedName("nomineeImage")
    var nomineeImage: String = ""

    @SerializedName("nomineeJobType")
    var nomineeJobType: String = ""

    @SerializedName("nomineeMobile")
    var nomineeMobile: String = ""

    @SerializedName("nomineeMobileNumber")
    var nomineeMobileNumber: String = ""

    @SerializedName("nomineeMotherName")
    var nomineeMotherName: String = ""

    @SerializedName("nomineeName")
    var nomineeName: String = ""

    @SerializedName("nomineeNid")
    var nomineeNid: String = ""

    @SerializedName("nomineeNidBackImage")
    var nomineeNidBackImage: String = ""

    @SerializedName("nomineeNidFrontImage")
    var nomineeNidFrontImage: String = ""

    @SerializedName("nomineeOccupation")
    var nomineeOccupation: String = ""

    @SerializedName("nomineeOrganization")
    var nomineeOrganization: String = ""

    @SerializedName("nomineePhone")
    var nomineePhone: String = ""

    @SerializedName("nomineePhoto")
    var nomineePhoto: String = ""

    @SerializedName("nomineeRelation")
    var nomineeRelation: String = ""

    @SerializedName("nomineeSignature")
    var nomineeSignature: String = ""

    @SerializedName("nomineeType")
    var nomineeType: String = ""

    @SerializedName("occupation")
    var occupation: String = ""

    @SerializedName("officeAddress")
    var officeAddress: String = ""

    @SerializedName("officeNumber")
    var officeNumber: String = ""

    @SerializedName("officeOwnershipDocImage")
    var officeOwnershipDocImage: String = ""

    @SerializedName("officeOwnershipType")
    var officeOwnershipType: String = ""

    @SerializedName("officePhone")
    var officePhone: String = ""

    @SerializedName("organizationAddress")
    var organizationAddress: String = ""

    @SerializedName("organizationAge")
    var organizationAge: Int = 0

    @SerializedName("organizationName")
    var organizationName: String = ""

    @SerializedName("otherIncome")
    var otherIncome: Double = 0.0

    @SerializedName("outstandingAmount")
    var outstandingAmount: Double = 0.0

    @SerializedName("ownershipType")
    var ownershipType: String = ""

    @SerializedName("paymentMethods")
    var paymentMethods: String = ""

    @SerializedName("permanentAddress")
    var permanentAddress: String = ""

    @SerializedName("permanentDistrict")
    var permanentDistrict: String = ""

    @SerializedName("permanentDistrictId")
    var permanentDistrictId: Int = 0

    @SerializedName("permanentHouseNo")
    var permanentHouseNo: String = ""

    @SerializedName("permanentHouseOwnerName")
    var permanentHouseOwnerName: String = ""

    @SerializedName("permanentMohollaName")
    var permanentMohollaName: String = ""

    @SerializedName("permanentPostCode")
    var permanentPostCode: String = ""

    @SerializedName("permanentPostOffice")
    var permanentPostOffice: String = ""

    @SerializedName("permanentRoadName")
    var permanentRoadName: String = ""

    @SerializedName("permanentRoadNo")
    var permanentRoadNo: String = ""

    @SerializedName("permanentThanaId")
    var permanentThanaId: Int = 0

    @SerializedName("photo")
    var photo: String = ""

    /**
     * normalizeAddress counts the address section once this is non-empty. The current or permanent
     * address fields alone do not count.
     */
    @SerializedName("presentAddress")
    var presentAddress: String = ""

    @SerializedName("presentDistrict")
    var presentDistrict: String = ""

    @SerializedName("presentThana")
    var presentThana: String = ""

    /**
     * With the element type Any, Gson reads each JSON element into its generic form: objects
     * become maps, arrays become lists and numbers become Double. For example, 3 reads back as
     * 3.0.
     */
    @SerializedName("productList")
    var productList: MutableList<Any> = mutableListOf()

    @SerializedName("products")
    var products: String = ""

    @SerializedName("qualifiedRetail")
    @JvmField
    var qualifiedRetail: Boolean = false

    @SerializedName("relation")
    var relation: String = ""

    @SerializedName("relationType")
    var relationType: String = ""

    @SerializedName("relationship")
    var relationship: String = ""

    @SerializedName("religion")
    var religion: String = ""

    @SerializedName("religionType")
    var religionType: String = ""

    @SerializedName("rentAmount")
    var rentAmount: String = ""

    @SerializedName("rentIncome")
    var rentIncome: String = ""

    @SerializedName("repayType")
    var repayType: String = ""

    @SerializedName("repaymentType")
    var repaymentType: String = ""

    /**
     * reqTenorMonth, requestedTenorMonths and tenorMonths are three separate Int keys. A value set
     * on one is not seen by the others.
     */
    @SerializedName("reqTenorMonth")
    var reqTenorMonth: Int = 0

    @SerializedName("requestedTenorMonths")
    var requestedTenorMonths: Int = 0

    @SerializedName("residenceLocation")
    var residenceLocation: String = ""

    @SerializedName("residenceType")
    var residenceType: String = ""

    @SerializedName("roadNumber")
    var roadNumber: String = ""

    @SerializedName("salaryIncome")
    var salaryIncome: Int = 0

    @SerializedName("salaryType")
    var salaryType: String = ""

    @SerializedName("salesChannels")
    var salesChannels: String = ""

    @SerializedName("sectionPicker10Url")
    var sectionPicker10Url: String = ""

    @SerializedName("sectionPicker11Url")
    var sectionPicker11Url: String = ""

    @SerializedName("sectionPicker12Url")
    var sectionPicker12Url: String = ""

    @SerializedName("sectionPicker13Url")
    var sectionPicker13Url: String = ""

    @SerializedName("sectionPicker14Url")
    var sectionPicker14Url: String = ""

    @SerializedName("sectionPicker15Url")
    var sectionPicker15Url: String = ""

    /**
     * Each numbered picker link is its own key and starts empty. Setting a link does not touch the
     * matching enabled flag.
     */
    @SerializedName("sectionPicker1Url")
    var sectionPicker1Url: String = ""

    @SerializedName("sectionPicker2Url")
    var sectionPicker2Url: String = ""

    @SerializedName("sectionPicker3Url")
    var sectionPicker3Url: String = ""

    @SerializedName("sectionPicker4Url")
    var sectionPicker4Url: String = ""

    @SerializedName("sectionPicker5Enabled")
    @JvmField
    var sectionPicker5Enabled: Boolean = false

    @SerializedName("sectionPicker5Url")
    var sectionPicker5Url: String = ""

    @SerializedName("sectionPicker8Url")
    var sectionPicker8Url: String = ""

    @SerializedName("sectionPicker9Url")
    var sectionPicker9Url: String = ""

    @SerializedName("selectedItems")
    var selectedItems: MutableList<Any> = mutableListOf()

    @SerializedName("shopAddress")
    var shopAddress: String = ""

    @SerializedName("shopArea")
    var shopArea: String = ""

    @SerializedName("shopDistrict")
    var shopDistrict: String = ""

    @SerializedName("shopImage")
    var shopImage: String = ""

    @SerializedName("shopName")
    var shopName: String = ""

    @SerializedName("shopOwnership")
    var shopOwnership: String = ""

    /**
     * shopRent is a Double, while rentAmount is text. The two are stored apart and never compared
     * here.
     */
    @SerializedName("shopRent")
    var shopRent: Double = 0.0

    @SerializedName("shopRoad")
    var shopRoad: String = ""

    @SerializedName("shopThana")
    var shopThana: String = ""

    @SerializedName("spouseName")
    var spouseName: String = ""

    /**
     * stockInfo reads and replaces this list. Assigning stockInfo swaps in a new list object, so a
     * reference taken earlier no longer reflects the survey.
     */
    @SerializedName("stockHistory")
    var stockHistory: MutableList<Any> = mutableListOf()

    @SerializedName("stockValue")
    var stockValue: Double = 0.0

    @SerializedName("streetName")
    var streetName: String = ""

    @SerializedName("submitDate")
    var submitDate: String = ""

    @SerializedName("surveyId")
    var surveyId: String = ""

    /**
     * The status is a bare Int that defaults to 0. No code in this class interprets its values.
     */
    @SerializedName("surveyStatus")
    var surveyStatus: Int = 0

    @SerializedName("tenorMonths")
    var tenorMonths: Int = 0

    @SerializedName("tinImage")
    var tinImage: String = ""

    @SerializedName("tinNumber")
    var tinNumber: String = ""

    @SerializedName("totalCODFromOtherServices")
    var totalCODFromOtherServices: Double = 0.0

    @SerializedName("totalExpense")
    var totalExpense: Int = 0

    @SerializedName("totalIncome")
    var totalIncome: Int = 0

    @SerializedName("totalMonthlyAverageSell")
    var totalMonthlyAverageSell: Double = 0.0

    @SerializedName("tradeLicenceExpireDate")
    var tradeLicenceExpireDate: String = ""

    @SerializedName("tradeLicenceImage")
    var tradeLicenceImage: String = ""

    @SerializedName("tradeLicenceNo")
    var tradeLicenceNo: String = ""

    @SerializedName("tradeLicenceNumber")
    var tradeLicenceNumber: String = ""

    @SerializedName("tradeLicense")
    var tradeLicense: String = ""

    @SerializedName("tradeLicenseImage")
    var tradeLicenseImage: String = ""

    @SerializedName("trustedPersonName")
    var trustedPersonName: String = ""

    @SerializedName("trustedPersonPhone")
    var trustedPersonPhone: String = ""

    @SerializedName("unionName")
    var unionName: String = ""

    @SerializedName("upazila")
    var upazila: String = ""

    @SerializedName("userId")
    var userId: Int = 0

    @SerializedName("village")
    var village: String = ""

    /**
     * Like productList and selectedItems, this holds untyped Gson values, so callers must cast
     * each element themselves.
     */
    @SerializedName("wardList")
    var wardList: MutableList<Any> = mutableListOf()

    @SerializedName("waterBillImage")
    var waterBillImage: String = ""

    @SerializedName("workDuration")
    var workDuration: Int = 0

    @SerializedName("yearlyTotalIncome")
    var yearlyTotalIncome: Double = 0.0

    /** The company info step's business type: Proprietorship, Partnership or Limited. */
    @SerializedName("companyType")
    var companyType: String = ""

    /** The company info step's business nature: BuyAndSell, Production or Service. */
    @SerializedName("businessNature")
    var businessNature: String = ""

    @SerializedName("jointOwnershipUrl")
    var jointOwnershipUrl: String = ""

    @SerializedName("tradeLicenceUrl")
    var tradeLicenceUrl: String = ""

    /** Whether the survey is already on the server (updated rather than added). */
    @SerializedName("isUpdate")
    var isUpdate: Boolean = false

    @SerializedName("applicationDate")
    var applicationDate: String = ""

    /**
     * courierUserId is separate from userId, and neither is filled from the other here.
     */
    @SerializedName("courierUserId")
    var courierUserId: Int = 0

    @SerializedName("socialMedia")
    var socialMedia: MutableList<SocialMedia> = mutableListOf()

    /** [stockHistory] as the stock update step writes it: its rows as JSON. */
    var stockInfo: String
        get() = Gson().toJson(stockHistory)
        set(value) {
            // The text is parsed as a JSON array of untyped values, and a fresh mutable list
            // replaces the old one, so earlier rows are dropped. For example, "[{\"qty\":2}]"
            // gives one map whose qty is 2.0, and the getter then writes it back as {"qty":2.0}.
            stockHistory = Gson().fromJson(value, Array<Any>::class.java).toMutableList()
        }

    /** Whether the survey is already on the server, so that sending it updates it ([isUpdate]). */
    val isNewSurvey: Boolean
        get() = isUpdate

    /** The summary's unconditional count of the company section: whether it names its dependents. */
    fun normalizeMemberFields(): Boolean = dependentCount.isNotEmpty()

    /** The summary's unconditional count of the address section: whether a present address is given. */
    fun normalizeAddress(): Boolean = presentAddress.isNotEmpty()

    /** The summary's unconditional count of the bank section: whether an account number is given. */
    fun normalizeBankInfo(): Boolean = bankAccountNumber.isNotEmpty()

    /** The summary's second unconditional count of the bank section: whether statements are listed. */
    fun refreshBankStatements(): Boolean = bankStatements.isNotEmpty()

    /** The summary's unconditional count of the loan section: whether a loan amount is given. */
    fun normalizeLoanInfo(): Boolean = loanAmount > 0

    /**
     * The Kotlin name differs from the JSON key pickupLocations, and Gson follows the annotation,
     * so renaming the property keeps the wire format. getPickupLocations returns this same list
     * object, so whatever callers add is what Gson writes next.
     */
    @SerializedName("pickupLocations")
    private var pickupLocationList: MutableList<PickupLocations> = mutableListOf()

    /**
     * This is stored under the key salesReceipts. getSalesReceipts hands out this list itself
     * rather than a copy.
     */
    @SerializedName("salesReceipts")
    private var salesReceiptList: MutableList<SalesReceipt> = mutableListOf()

    /**
     * This is stored under the key ecommerces. getEcommerces returns the live list, so caller
     * edits change the serialized survey.
     */
    @SerializedName("ecommerces")
    private var ecommerceList: MutableList<ecommerce.EcommercesWithDalbeRen> = mutableListOf()

    /** The pickup places' photos kept with the survey (the general step sends them on update). */
    fun getPickupLocations(): MutableList<PickupLocations> = pickupLocationList

    /** The sales receipts kept with the survey (the general step sends them on update). */
    fun getSalesReceipts(): MutableList<SalesReceipt> = salesReceiptList

    /** The e-commerce services kept with the survey (the general step sends them on update). */
    fun getEcommerces(): MutableList<ecommerce.EcommercesWithDalbeRen> = ecommerceList

    /**
     * Only setDistrictId writes this, and only Gson reads it, sending it as districtId. With no
     * getter, other code cannot read the chosen id back from this object.
     */
    @SerializedName("districtId")
    private var districtIdValue: Int = 0

    /**
     * This is written by setUpazilaId and serialized as upazilaId. It is separate from the text
     * field upazila.
     */
    @SerializedName("upazilaId")
    private var upazilaIdValue: Int = 0

    /**
     * This is written by setUnionId and serialized as unionId. It is independent of the text field
     * unionName.
     */
    @SerializedName("unionId")
    private var unionIdValue: Int = 0

    /**
     * This is written by setAreaId and serialized as areaId. It is separate from the Int field
     * areaNumber.
     */
    @SerializedName("areaId")
    private var areaIdValue: Int = 0

    /** The address step's city spinner (CitySpinnerListener): the chosen district's id. */
    fun setDistrictId(id: Int) { districtIdValue = id }

    /** The address step's district spinner (DistrictSpinnerListener): the chosen upazila's id. */
    fun setUpazilaId(id: Int) { upazilaIdValue = id }

    /** The address step's area spinner (AreaSpinnerListener): the chosen union's id. */
    fun setUnionId(id: Int) { unionIdValue = id }

    /** The address step's ward spinner (WardSpinnerListener): the chosen area's id. */
    fun setAreaId(id: Int) { areaIdValue = id }

    /** Whether the form changed the survey since it was loaded; the personal step's loader clears it. */
    @Transient
    @JvmField
    var isModified: Boolean = false

    /** The couriers kept with the survey on the device; the general step's grid shows them chosen. */
    @Transient
    private var selectedCourierList: MutableList<app.courier2.SelectedCourier> = mutableListOf()

    /**
     * This returns the live transient list, so its contents exist only in memory. Gson neither
     * writes nor reads it, and an instance built from JSON starts with it empty because its
     * initializer runs in the no-argument constructor.
     */
    fun getSelectedCouriers(): MutableList<app.courier2.SelectedCourier> = selectedCourierList
}
