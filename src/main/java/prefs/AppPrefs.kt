package prefs

import android.content.SharedPreferences
import model.account.LoginResponse

/**
 * The app's session store. MainApplication assigns pref before anything reads it.
 */
object AppPrefs {

    @JvmStatic
    lateinit var pref: SharedPreferences

    @JvmStatic
    fun getMobile(): String = pref.getString("mobile", "") ?: ""

    @JvmStatic
    fun getPassword(): String = pref.getString("password", "") ?: ""

    @JvmStatic
    fun getFirebaseToken(): String? = pref.getString("firebaseToken", null)

    /**
     * Stores a signed-in merchant under the keys the rest of the app reads.
     */
    @JvmStatic
    fun saveSession(model: LoginResponse) {
        pref.edit().apply {
            putBoolean("isLogIn", true)
            putInt("userIdKey", model.courierUserId)
            putString("userNameKey", model.userName)
            putString("companyName", model.companyName)
            putString("mobile", model.mobile)
            putString("password", model.password)
            putString("accessTokenKey", model.token)
            putString("accToken", model.accToken)
            putString("dtCoreToken", model.dtCoreToken)
            putString("refreshToken", model.refreshToken)
            putString("address", model.address)
            putString("emailAddress", model.emailAddress)
            putString("bkashNumber", model.bkashNumber)
            putString("alterMobile", model.alterMobile)
            putBoolean("sms", model.sms)
            putBoolean("email", model.email)
            putString("fbUrl", model.fburl)
            putString("webUrl", model.webURL)
            putInt("districtId", model.districtId)
            putInt("thanaId", model.thanaId)
            putInt("areaId", model.areaId)
            putString("districtName", model.districtName)
            putString("thanaName", model.thanaName)
            putString("areaName", model.areaName)
            apply()
        }
    }
}
