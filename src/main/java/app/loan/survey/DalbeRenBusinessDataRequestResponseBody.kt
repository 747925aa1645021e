package app.loan.survey

import com.google.gson.annotations.SerializedName as JsonKey

data class DalbeRenBusinessDataRequestResponseBody(
    @JsonKey("accountName")
    var accountName: String = "",
    @JsonKey("accountNumber")
    var accountNumber: String = "",
    @JsonKey("accountType")
    var accountType: String = "",
    @JsonKey("avgAmountOfLowestPurchasedMonth")
    var avgAmountOfLowestPurchasedMonth: Int = 0,
    @JsonKey("avgAmountOfLowestSellingMonth")
    var avgAmountOfLowestSellingMonth: Int = 0,
    @JsonKey("avgAmountOfMaxPurchasedMonth")
    var avgAmountOfMaxPurchasedMonth: Int = 0,
    @JsonKey("avgAmountOfMaxSellingMonth")
    var avgAmountOfMaxSellingMonth: Int = 0,
    @JsonKey("avgAmountOfRegularPurchasedMonth")
    var avgAmountOfRegularPurchasedMonth: Int = 0,
    @JsonKey("avgAmountOfRegularSellingMonth")
    var avgAmountOfRegularSellingMonth: Int = 0,
    @JsonKey("bankShortCode")
    var bankShortCode: String = "",
    @JsonKey("bkashNumber")
    var bkashNumber: String = "",
    @JsonKey("businessRent")
    var businessRent: Int = 0,
    @JsonKey("businessTax")
    var businessTax: Int = 0,
    @JsonKey("cashAtBank")
    var cashAtBank: Int = 0,
    @JsonKey("cashInHand")
    var cashInHand: Int = 0,
    @JsonKey("checqueBookPhotoUrl")
    var checqueBookPhotoUrl: String = "",
    @JsonKey("courierUserId")
    var courierUserId: Int = 0,
    @JsonKey("creditorsOwingAmount")
    var creditorsOwingAmount: Int = 0,
    @JsonKey("debotrsOwingAmount")
    var debotrsOwingAmount: Int = 0,
    @JsonKey("noOfLowestProductPurchasedMonth")
    var noOfLowestProductPurchasedMonth: Int = 0,
    @JsonKey("noOfLowestProductSellingMonth")
    var noOfLowestProductSellingMonth: Int = 0,
    @JsonKey("noOfMaxProductPurchasedMonth")
    var noOfMaxProductPurchasedMonth: Int = 0,
    @JsonKey("noOfMaxProductSellingMonth")
    var noOfMaxProductSellingMonth: Int = 0,
    @JsonKey("noOfRegularProductPurchasedMonth")
    var noOfRegularProductPurchasedMonth: Int = 0,
    @JsonKey("noOfRegularProductSellingMonth")
    var noOfRegularProductSellingMonth: Int = 0,
    @JsonKey("othersExpense")
    var othersExpense: Int = 0,
    @JsonKey("packagingCost")
    var packagingCost: Int = 0,
    @JsonKey("repairCost")
    var repairCost: Int = 0,
    @JsonKey("routingNumber")
    var routingNumber: String = "",
    @JsonKey("salaryOfEmployee")
    var salaryOfEmployee: Int = 0,
    @JsonKey("transportationCost")
    var transportationCost: Int = 0,
    @JsonKey("utilityCost")
    var utilityCost: Int = 0,
    var isUpdate: Boolean = false
)
