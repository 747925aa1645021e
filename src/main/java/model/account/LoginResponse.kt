/*
 * Gson model of the login reply. It carries the account's tokens, contact details, per-item
 * charges, notification flags and district, thana and area location, plus an adminUsers object.
 * Every JSON key matches its property name, so no renaming takes place.
 */
package model.account

import app.admin.AdminUser
import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Gson builds the object through the no-arg constructor and
 * absent keys keep "", 0, 0.0, false or a fresh AdminUser(). Only companyName, password,
 * districtName, thanaName, areaName and adminUsers are declared nullable, so code reading them
 * needs null checks. The other String properties are typed non-null, but Gson sets fields by
 * reflection, so an explicit JSON null can still reach them. The charge and credit fields are
 * Doubles, so sums of them follow floating-point rounding.
 */
data class LoginResponse(
    @SerializedName("courierUserId")
    val courierUserId: Int = 0,
    @SerializedName("userName")
    val userName: String = "",
    @SerializedName("companyName")
    val companyName: String? = "",
    @SerializedName("password")
    val password: String? = "",
    @SerializedName("token")
    val token: String = "",
    @SerializedName("accToken")
    val accToken: String = "",
    @SerializedName("dtCoreToken")
    val dtCoreToken: String = "",
    @SerializedName("refreshToken")
    val refreshToken: String = "",
    @SerializedName("mobile")
    val mobile: String = "",
    @SerializedName("isActive")
    val isActive: Boolean = false,
    @SerializedName("address")
    val address: String = "",
    @SerializedName("collectionCharge")
    val collectionCharge: Double = 0.0,
    @SerializedName("returnCharge")
    val returnCharge: Double = 0.0,
    @SerializedName("smsCharge")
    val smsCharge: Double = 0.0,
    @SerializedName("mailCharge")
    val mailCharge: Double = 0.0,
    @SerializedName("sms")
    val sms: Boolean = false,
    @SerializedName("email")
    val email: Boolean = false,
    @SerializedName("emailAddress")
    val emailAddress: String = "",
    @SerializedName("bkashNumber")
    val bkashNumber: String = "",
    @SerializedName("alterMobile")
    val alterMobile: String = "",
    @SerializedName("maxCodCharge")
    val maxCodCharge: Double = 0.0,
    @SerializedName("credit")
    val credit: Double = 0.0,
    @SerializedName("fburl")
    val fburl: String = "",
    @SerializedName("webURL")
    val webURL: String = "",
    @SerializedName("districtId")
    val districtId: Int = 0,
    @SerializedName("thanaId")
    val thanaId: Int = 0,
    @SerializedName("areaId")
    val areaId: Int = 0,
    @SerializedName("districtName")
    val districtName: String? = "",
    @SerializedName("thanaName")
    val thanaName: String? = "",
    @SerializedName("areaName")
    val areaName: String? = "",
    @SerializedName("adminUsers")
    val adminUsers: AdminUser? = AdminUser()
)
