/*
 * Sets up shared app state at process start and can renew the user's session. onCreate wires, in
 * order, the session preferences, a LiveScheduleViewModel passed to RetrofitProvider, the
 * analytics context, the Retrofit instance, the Firebase messaging token request, the device id
 * and Koin. refreshSession reads the lateinit retrofit, so it must run only after onCreate. It
 * exchanges the stored refresh token for a new session, logs in again with saved credentials on a
 * 404, or opens the login screen when the reply carries no model.
 */
package com.bd.deliverytiger.app.utils

import model.account.LoginBody
import model.account.LoginResponse
import analytics.AnalyticsTracker
import android.app.Application
import android.content.Context
import android.content.Intent
import android.provider.Settings
import app.api2.AccountApi
import com.bd.deliverytiger.app.ui.login.LoginActivity
import com.google.firebase.messaging.FirebaseMessaging
import common.LiveScheduleViewModel
import common.Rules
import di.appModule
import app.login.FirebaseTokenCallback
import network.RetrofitProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import prefs.AppPrefs
import provider.ContextProvider
import app.response.GenericResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import timber.log.Timber

class MainApplication : Application() {

    companion object {

        const val DEFAULT_VALUE = 0

        /**
         * Starting an activity from the application context needs FLAG_ACTIVITY_NEW_TASK;
         * isSessionOut is passed as true to the login screen.
         */
        fun redirectToLogin(mainApplication: MainApplication) {
            val intent = Intent(mainApplication, LoginActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("isSessionOut", true)
            mainApplication.startActivity(intent)
        }
    }


    lateinit var retrofit: Retrofit
    var lifecycleCallbacks: LiveScheduleViewModel?=null


    /**
     * Call the Refresh Token
     */
    fun refreshSession() {
        retrofit.create(AccountApi::class.java)
            .refreshToken(AppPrefs.pref.getString("refreshToken", "")!!)
            .enqueue(object:
                Callback<GenericResponse<LoginResponse>> {
                override fun onResponse(call: Call<GenericResponse<LoginResponse>>, response: Response<GenericResponse<LoginResponse>>) {
                    // A 404 triggers a fresh login with the saved mobile, password and Firebase
                    // token, handing the reply to Rules. Because a 404 is not successful, the
                    // checks below then do nothing.
                    if(response.code() == 404) {
                        retrofit.create(AccountApi::class.java).userLogin(
                            LoginBody(
                                AppPrefs.getMobile(),
                                AppPrefs.getPassword(),
                                AppPrefs.getFirebaseToken()
                            )
                        ).enqueue(
                            Rules(
                                this@MainApplication
                            )
                        )
                    }
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            if (response.body()!!.model != null) {
                                AppPrefs.saveSession(response.body()!!.model!!)
                            } else {
                                // Unlike redirectToLogin, this opens the login screen without the
                                // isSessionOut extra.
                                val intent = Intent(this@MainApplication, LoginActivity::class.java)
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                startActivity(intent)
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<GenericResponse<LoginResponse>>, t: Throwable) {

                }
            })
    }

    override fun onCreate() {
        super.onCreate()

        Timber.plant(Timber.DebugTree())

        // Assigned first so that the AppPrefs reads and writes later in this method have storage
        // to use.
        AppPrefs.pref = getSharedPreferences("com.bd.deliverytiger.app.session", Context.MODE_PRIVATE)

        // The schedule object is made only once and is given to RetrofitProvider before the
        // Retrofit instance is built.
        if(lifecycleCallbacks==null) {
            lifecycleCallbacks =
                LiveScheduleViewModel(
                    this
                )
        }
        RetrofitProvider.lifecycleCallbacks = lifecycleCallbacks!!

        AnalyticsTracker.contextProvider = ContextProvider(
            this
        )

        retrofit = RetrofitProvider.getInstance(
            this
        )

        // The token arrives asynchronously and is handled by the callback, not here.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(FirebaseTokenCallback.mainAppTokenHandler)

        val deviceId: String = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        val editor = AppPrefs.pref.edit()
        editor.putString("deviceId",deviceId)
        editor.apply()

        // Koin starts last, so its modules are not available to anything earlier in this method.
        startKoin {
            androidContext(this@MainApplication)
            modules(listOf(appModule))
        }
    }
}
