/*
 * Holds answers about a person and their business as a mutable request body, which Gson serializes
 * to JSON under the snake_case key given by each @SerializedName. Every field is a String
 * defaulting to an empty string, so numbers and flags alike travel as text, and any field left
 * unset goes out as an empty value. Callers fill the var fields in whatever order they collect
 * them. The four reset methods overwrite particular amount fields with "0".
 */
package app.custominfo

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, the class can be built empty and filled field
 * by field. The generated equals and hashCode cover all of these fields, so two bodies compare
 * equal only when every answer matches.
 */
data class CustomInformationReqBody(
    @SerializedName("age")
    var age: String = "",
    @SerializedName("average_inventory")
    var averageInventory: String = "",
    @SerializedName("avg_monthly_sale")
    var avgMonthlySale: String = "",
    @SerializedName("bank_statement")
    var bankStatement: String = "",
    @SerializedName("basket_value")
    var basketValue: String = "",
    @SerializedName("business_age")
    var businessAge: String = "",
    @SerializedName("business_location")
    var businessLocation: String = "",
    @SerializedName("business_type")
    var businessType: String = "",
    @SerializedName("card_holder")
    var cardHolder: String = "",
    @SerializedName("card_limit")
    var cardLimit: String = "",
    @SerializedName("commission_share")
    var commissionShare: String = "",
    @SerializedName("cur_loan_amount")
    var curLoanAmount: String = "",
    @SerializedName("edu_level")
    var eduLevel: String = "",
    @SerializedName("fam_mem")
    var famMem: String = "",
    @SerializedName("gender")
    var gender: String = "",
    @SerializedName("has_bank_ac")
    var hasBankAc: String = "",
    @SerializedName("has_creditcard")
    var hasCreditcard: String = "",
    @SerializedName("has_current_loan")
    var hasCurrentLoan: String = "",
    @SerializedName("has_physical_shop")
    var hasPhysicalShop: String = "",
    @SerializedName("has_tin")
    var hasTin: String = "",
    @SerializedName("home_ownership")
    var homeOwnership: String = "",
    @SerializedName("last_review")
    var lastReview: String = "",
    @SerializedName("last_year_sale")
    var lastYearSale: String = "",
    @SerializedName("lender_type")
    var lenderType: String = "",
    @SerializedName("loan_emi")
    var loanEmi: String = "",
    @SerializedName("married")
    var married: String = "",
    @SerializedName("monthly_exp")
    var monthlyExp: String = "",
    @SerializedName("monthly_income")
    var monthlyIncome: String = "",
    @SerializedName("monthly_order")
    var monthlyOrder: String = "",
    @SerializedName("recommend")
    var recommend: String = "",
    @SerializedName("relation_marchent")
    var relationMarchent: String = "",
    @SerializedName("repay_type")
    var repayType: String = "",
    @SerializedName("residence_location")
    var residenceLocation: String = "",
    @SerializedName("shop_ownership")
    var shopOwnership: String = "",
    @SerializedName("smartphone_ownership")
    var smartphoneOwnership: String = "",
    @SerializedName("tin_number")
    var tinNumber: String = "",
    @SerializedName("trade_license")
    var tradeLicense: String = "",
    @SerializedName("type_product_sale")
    var typeProductSale: String = "",
    @SerializedName("utility_bill")
    var utilityBill: String = "",
    @SerializedName("wallet")
    var wallet: String = "",
    @SerializedName("emi_sales_percent")
    var emiSalesPercent: String = "",
    @SerializedName("credit_statement")
    var creditStatement: String = "",
    @SerializedName("debit_statement")
    var debitStatement: String = "",
    @SerializedName("loan_service")
    var loan_service: String = "",
) {
    // Sets creditStatement to the literal "0" rather than clearing it, so the serialized key
    // carries a zero instead of the empty default. The debit, current-loan and loanEmi resets
    // below follow the same pattern.
    fun resetCreditStatement() {
        creditStatement = "0"
    }

    fun resetDebitStatement() {
        debitStatement = "0"
    }

    // Zeroes curLoanAmount as a string, so the key stays in the JSON with the value "0".
    fun resetCurLoanAmount() {
        curLoanAmount = "0"
    }

    fun resetLoanEmi() {
        loanEmi = "0"
    }
}
