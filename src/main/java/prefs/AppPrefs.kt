/*
 * Keeps the signed-in merchant's session and profile in the one SharedPreferences store held by
 * pref, read and written through typed members over fixed string keys. saveSession writes the
 * whole login result at sign-in, single setters later overwrite one key each, getProfileData reads
 * the profile keys back with their defaults, and clearSession empties the store. pref must be
 * assigned before any member runs, including the four forwarding fields, because PrefForwarder
 * looks it up on every call. The object also holds small Java-facing helpers: a same-thread
 * executor and a permission check.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.ContextCompat
import app.profile2.ProfileUpdateReqBody
import model.account.LoginResponse
import java.util.concurrent.Executor

/**
 * The app's session store. MainApplication assigns pref before anything reads it.
 */
object AppPrefs {

    @JvmStatic
    lateinit var pref: SharedPreferences

    /** The same store under the other names callers read it by; each call goes to [pref]. */
    @JvmField
    val prefs: SharedPreferences = PrefForwarder

    @JvmField
    val sharedPreferences: SharedPreferences = PrefForwarder

    @JvmField
    val preferences: SharedPreferences = PrefForwarder

    @JvmField
    val sharedPrefs: SharedPreferences = PrefForwarder

    /** A new editor of the preferences (the eKYC sign-up's DialogButtonClickListener clears a key). */
    val editor: SharedPreferences.Editor get() = pref.edit()

    /**
     * The JVM name is changed because the static getter of pref already has the signature
     * getPref(), so Java calls this one getPrefValue().
     */
    @JvmStatic
    @JvmName("getPrefValue")
    fun getPref(): SharedPreferences = pref

    /** The signed-in merchant's id. */
    @JvmStatic
    val userId: Int get() = pref.getInt("userIdKey", 0)

    /**
     * No key of its own: the courier id and the user id are one stored value, which saveSession
     * fills from LoginResponse.courierUserId.
     */
    @JvmStatic
    val courierUserId: Int get() = userId

    @JvmStatic
    val userName: String get() = pref.getString("userNameKey", "") ?: ""

    /**
     * The empty default and the elvis keep the result non-null for Kotlin when the key is absent,
     * for example after clearSession.
     */
    @JvmStatic
    val welleraUserToken: String get() = pref.getString("welleraUserToken", "") ?: ""

    /**
     * Renamed for the JVM because the static getter of the userId property is already getUserId();
     * courierUserIdValue below is renamed for the same reason.
     */
    @JvmStatic
    @JvmName("userIdValue")
    fun getUserId(): Int = userId

    @JvmStatic
    @JvmName("courierUserIdValue")
    fun getCourierUserId(): Int = userId

    /**
     * The merchant, user and courier ids all read userIdKey and give 0 when no session has been
     * stored.
     */
    @JvmStatic
    fun getMerchantId(): Int = userId

    @JvmStatic
    fun getMobileNumber(): String = getMobile()

    @JvmStatic
    fun getGender(): String = pref.getString("danaEkycGender", "") ?: ""

    @JvmStatic
    fun getDateOfBirth(): String = pref.getString("danaEkycDob", "") ?: ""

    /**
     * Each setter opens its own editor and apply()s it, so the next read sees the new value at
     * once while the disk write happens in the background; no failure is reported.
     */
    @JvmStatic
    fun setUserId(id: Int) = pref.edit().putInt("userIdKey", id).apply()

    /**
     * Same key that saveSession fills and garnoBexAuthToken reads.
     */
    @JvmStatic
    fun setAccessToken(token: String?) = pref.edit().putString("accessTokenKey", token).apply()

    @JvmStatic
    fun setCompanyName(name: String?) = pref.edit().putString("companyName", name).apply()

    @JvmStatic
    fun setAddress(address: String?) = pref.edit().putString("address", address).apply()

    @JvmStatic
    fun setAlterMobile(mobile: String?) = pref.edit().putString("alterMobile", mobile).apply()

    @JvmStatic
    fun setWelleraShopId(id: Int) = pref.edit().putInt("welleraShopId", id).apply()

    @JvmStatic
    fun setWelleraUserId(id: Int) = pref.edit().putInt("welleraUserId", id).apply()

    @JvmStatic
    fun setWelleraToken(token: String?) = pref.edit().putString("welleraUserToken", token).apply()

    @JvmStatic
    fun setDalbeRenId(id: Int) = pref.edit().putInt("dalbeRenIdKey", id).apply()

    /**
     * Only ever writes true; only clearSession removes the flag again.
     */
    @JvmStatic
    fun setGarnoBexRegistered() = pref.edit().putBoolean("isGarnoBexUserCreate", true).apply()

    @JvmStatic
    fun saveGarnoBexUserId(id: String) = pref.edit().putString("garnoBexUserId", id).apply()

    /**
     * saveNidNumber writes the same key under another name.
     */
    @JvmStatic
    fun saveNid(nid: String?) = pref.edit().putString("ekycNIDNumber", nid).apply()

    @JvmStatic
    fun saveNidNumber(nid: String?) = saveNid(nid)

    @JvmStatic
    fun saveEkycImage(image: String?) = pref.edit().putString("ekycImage", image).apply()

    /**
     * Like the registration flag, this only ever stores true.
     */
    @JvmStatic
    fun markEkycVerified() = pref.edit().putBoolean("isEkycVerified", true).apply()

    /** Signs the merchant out locally: every stored key goes. */
    @JvmStatic
    fun clearSession() = pref.edit().clear().apply()

    /**
     * Same write as saveSession, kept under a second name.
     */
    @JvmStatic
    fun saveLoginResponse(model: LoginResponse) = saveSession(model)

    /** Runs each task on the calling thread. */
    @JvmStatic
    fun directExecutor(): Executor = Executor { it.run() }

    /**
     * Gives PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED, as ContextCompat returns them.
     */
    @JvmStatic
    fun checkPermission(context: Context, permission: String): Int =
        ContextCompat.checkSelfPermission(context, permission)

    @JvmStatic
    fun getMobile(): String = pref.getString("mobile", "") ?: ""

    @JvmStatic
    fun getPassword(): String = pref.getString("password", "") ?: ""

    /**
     * Unlike the other string getters, this one gives null, not an empty string, when no token is
     * stored.
     */
    @JvmStatic
    fun getFirebaseToken(): String? = pref.getString("firebaseToken", null)

    /**
     * Stores a signed-in merchant under the keys the rest of the app reads.
     */
    @JvmStatic
    fun saveSession(model: LoginResponse) {
        // A single editor for every key, committed by the one apply() at the end, so readers see
        // the whole session change together rather than part of it.
        pref.edit().apply {
            // This key is set only here and is removed only by clearSession.
            putBoolean("isLogIn", true)
            // The courier id is stored as the user id, which userId, getMerchantId and
            // getProfileData read back.
            putInt("userIdKey", model.courierUserId)
            putString("userNameKey", model.userName)
            putString("companyName", model.companyName)
            putString("mobile", model.mobile)
            putString("password", model.password)
            // The login token goes under accessTokenKey, the key setAccessToken also writes.
            putString("accessTokenKey", model.token)
            putString("accToken", model.accToken)
            putString("dtCoreToken", model.dtCoreToken)
            putString("refreshToken", model.refreshToken)
            putString("address", model.address)
            putString("emailAddress", model.emailAddress)
            putString("bkashNumber", model.bkashNumber)
            putString("alterMobile", model.alterMobile)
            // getProfileData reads sms back as isSms.
            putBoolean("sms", model.sms)
            putBoolean("email", model.email)
            putString("fbUrl", model.fburl)
            putString("webUrl", model.webURL)
            // Ids and names of district, thana and area are stored side by side; getProfileData
            // returns 0 for an id that was never saved.
            putInt("districtId", model.districtId)
            putInt("thanaId", model.thanaId)
            putInt("areaId", model.areaId)
            putString("districtName", model.districtName)
            putString("thanaName", model.thanaName)
            putString("areaName", model.areaName)
            apply()
        }
    }

    /**
     * The merchant's profile as last saved: what the session stored at sign-in, overwritten by
     * each profile update (ProfileUpdateCallback writes the same keys).
     */
    @JvmStatic
    fun getProfileData(): ProfileUpdateReqBody = ProfileUpdateReqBody(
        courierUserId = pref.getInt("userIdKey", 0),
        companyName = pref.getString("companyName", ""),
        userName = pref.getString("userNameKey", ""),
        mobile = pref.getString("mobile", ""),
        alterMobile = pref.getString("alterMobile", ""),
        emailAddress = pref.getString("emailAddress", ""),
        bkashNumber = pref.getString("bkashNumber", ""),
        address = pref.getString("address", ""),
        isSms = pref.getBoolean("sms", false),
        fburl = pref.getString("fbUrl", ""),
        webURL = pref.getString("webUrl", ""),
        districtId = pref.getInt("districtId", 0),
        thanaId = pref.getInt("thanaId", 0),
        areaId = pref.getInt("areaId", 0),
        districtName = pref.getString("districtName", ""),
        thanaName = pref.getString("thanaName", ""),
        areaName = pref.getString("areaName", "")
    )

    /** The key the GarnoBex shop is reached with: the session's access token (GarnoBexViewModel.createUser sends it). */
    @JvmStatic
    val garnoBexAuthToken: String get() = pref.getString("accessTokenKey", "") ?: ""

    /** Keeps the id of the order whose change asks for a reload (ConfirmOrderAction's cancel). */
    @JvmStatic
    fun setReloadPo(orderId: String) = pref.edit().putString("reloadPo", orderId).apply()

    /** Keeps the applicant photo's link once the eKYC check has passed (the loan survey's NID step). */
    fun saveMerchantImageUrl(url: String?) = pref.edit().putString("ekycMerchantImageUrl", url).apply()
}

/** A SharedPreferences that reads and writes through [AppPrefs.pref] at call time. */
private object PrefForwarder : SharedPreferences {
    /**
     * Every member resolves AppPrefs.pref only when it is called, so the forwarding fields can be
     * created before pref is assigned and then follow whatever store it holds.
     */
    override fun getAll(): MutableMap<String, *> = AppPrefs.pref.all
    override fun getString(key: String?, defValue: String?) = AppPrefs.pref.getString(key, defValue)
    override fun getStringSet(key: String?, defValues: MutableSet<String>?) = AppPrefs.pref.getStringSet(key, defValues)
    override fun getInt(key: String?, defValue: Int) = AppPrefs.pref.getInt(key, defValue)
    override fun getLong(key: String?, defValue: Long) = AppPrefs.pref.getLong(key, defValue)
    override fun getFloat(key: String?, defValue: Float) = AppPrefs.pref.getFloat(key, defValue)
    override fun getBoolean(key: String?, defValue: Boolean) = AppPrefs.pref.getBoolean(key, defValue)
    override fun contains(key: String?) = AppPrefs.pref.contains(key)
    /**
     * Each call returns a fresh editor of the real store, so its changes land there directly.
     */
    override fun edit(): SharedPreferences.Editor = AppPrefs.pref.edit()
    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) =
        AppPrefs.pref.registerOnSharedPreferenceChangeListener(listener)
    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) =
        AppPrefs.pref.unregisterOnSharedPreferenceChangeListener(listener)
}
