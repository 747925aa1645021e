/*
 * Flat Gson model of a business's financial profile: bank account and routing details, a bkash
 * number, a cheque book photo URL, cash held, owed amounts, recurring expenses, and purchase and
 * selling figures for lowest, max and regular months, each with an average amount and a product
 * count. Every field is mutable and has a default, and all money and count figures are Int.
 */
package app.loan.survey

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin emits a no-arg constructor; Gson can then
 * build the object, and any key missing from the JSON keeps 0, an empty string or false. The JSON
 * keys match the property names exactly as they are spelled. isUpdate has no annotation, so
 * default Gson reads and writes it under "isUpdate" as well. A fractional number, or one beyond
 * Int range, in an amount field fails to parse.
 */
data class DalbeRenBusinessDataRequestResponseBody(
    @SerializedName("accountName")
    var accountName: String = "",
    @SerializedName("accountNumber")
    var accountNumber: String = "",
    @SerializedName("accountType")
    var accountType: String = "",
    @SerializedName("avgAmountOfLowestPurchasedMonth")
    var avgAmountOfLowestPurchasedMonth: Int = 0,
    @SerializedName("avgAmountOfLowestSellingMonth")
    var avgAmountOfLowestSellingMonth: Int = 0,
    @SerializedName("avgAmountOfMaxPurchasedMonth")
    var avgAmountOfMaxPurchasedMonth: Int = 0,
    @SerializedName("avgAmountOfMaxSellingMonth")
    var avgAmountOfMaxSellingMonth: Int = 0,
    @SerializedName("avgAmountOfRegularPurchasedMonth")
    var avgAmountOfRegularPurchasedMonth: Int = 0,
    @SerializedName("avgAmountOfRegularSellingMonth")
    var avgAmountOfRegularSellingMonth: Int = 0,
    @SerializedName("bankShortCode")
    var bankShortCode: String = "",
    @SerializedName("bkashNumber")
    var bkashNumber: String = "",
    @SerializedName("businessRent")
    var businessRent: Int = 0,
    @SerializedName("businessTax")
    var businessTax: Int = 0,
    @SerializedName("cashAtBank")
    var cashAtBank: Int = 0,
    @SerializedName("cashInHand")
    var cashInHand: Int = 0,
    @SerializedName("checqueBookPhotoUrl")
    var checqueBookPhotoUrl: String = "",
    @SerializedName("courierUserId")
    var courierUserId: Int = 0,
    @SerializedName("creditorsOwingAmount")
    var creditorsOwingAmount: Int = 0,
    @SerializedName("debotrsOwingAmount")
    var debotrsOwingAmount: Int = 0,
    @SerializedName("noOfLowestProductPurchasedMonth")
    var noOfLowestProductPurchasedMonth: Int = 0,
    @SerializedName("noOfLowestProductSellingMonth")
    var noOfLowestProductSellingMonth: Int = 0,
    @SerializedName("noOfMaxProductPurchasedMonth")
    var noOfMaxProductPurchasedMonth: Int = 0,
    @SerializedName("noOfMaxProductSellingMonth")
    var noOfMaxProductSellingMonth: Int = 0,
    @SerializedName("noOfRegularProductPurchasedMonth")
    var noOfRegularProductPurchasedMonth: Int = 0,
    @SerializedName("noOfRegularProductSellingMonth")
    var noOfRegularProductSellingMonth: Int = 0,
    @SerializedName("othersExpense")
    var othersExpense: Int = 0,
    @SerializedName("packagingCost")
    var packagingCost: Int = 0,
    @SerializedName("repairCost")
    var repairCost: Int = 0,
    @SerializedName("routingNumber")
    var routingNumber: String = "",
    @SerializedName("salaryOfEmployee")
    var salaryOfEmployee: Int = 0,
    @SerializedName("transportationCost")
    var transportationCost: Int = 0,
    @SerializedName("utilityCost")
    var utilityCost: Int = 0,
    var isUpdate: Boolean = false
)
