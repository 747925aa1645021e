/*
 * Carries one admin account's fields, mapped by Gson to JSON keys that match the property names.
 */
package app.admin

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so a no-argument constructor exists and any absent keys keep these
 * defaults.
 */
data class AdminUser(
    @SerializedName("userId")
    val userId: Int = 0,
    @SerializedName("userName")
    val userName: String? = "",
    @SerializedName("fullName")
    val fullName: String? = "",
    @SerializedName("adminType")
    val adminType: Int = 0,
    @SerializedName("passwrd")
    val passwrd: String? = "",
    @SerializedName("isActive")
    val isActive: Int = 0,
    @SerializedName("token")
    val token: String? = "",
    @SerializedName("mobile")
    val mobile: String? = ""
)
