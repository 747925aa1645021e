package app.loan.survey

import com.google.gson.annotations.SerializedName

/** The merchant's business figures for the loan survey (DalbeRen): accounts, monthly sales and purchases, costs and assets. */
data class DalbeRenBusinessData(
    @SerializedName("accountName")
    var accountName: String? = null,
    @SerializedName("accountNumber")
    var accountNumber: String? = null,
    @SerializedName("accountType")
    var accountType: String? = null,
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
    var bankShortCode: String? = null,
    @SerializedName("bkashNumber")
    var bkashNumber: String? = null,
    @SerializedName("businessRent")
    var businessRent: Int = 0,
    @SerializedName("businessTax")
    var businessTax: Int = 0,
    @SerializedName("cashAtBank")
    var cashAtBank: Int = 0,
    @SerializedName("cashInHand")
    var cashInHand: Int = 0,
    @SerializedName("chequeBookPhotoUrl")
    var chequeBookPhotoUrl: String? = null,
    @SerializedName("courierUserId")
    var courierUserId: Int = 0,
    @SerializedName("creditorsOwingAmount")
    var creditorsOwingAmount: Int = 0,
    @SerializedName("debtorsOwingAmount")
    var debtorsOwingAmount: Int = 0,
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
    var routingNumber: String? = null,
    @SerializedName("salaryOfEmployee")
    var salaryOfEmployee: Int = 0,
    @SerializedName("transportationCost")
    var transportationCost: Int = 0,
    @SerializedName("utilityCost")
    var utilityCost: Int = 0,
    @SerializedName("isUpdate")
    @JvmField
    var isUpdate: Boolean = false
)
