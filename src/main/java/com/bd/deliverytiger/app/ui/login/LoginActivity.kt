package com.bd.deliverytiger.app.ui.login

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.login.LoginFragment
import app.login.StatusBarColorListener
import app.login.UserRoleFragment
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.home.HomeActivity
import prefs.AppPrefs

/**
 * The launcher: a stored session goes straight home; otherwise the sign-in screens are hosted in
 * loginActivityContainer, sign-in over the user role screen.
 */
class LoginActivity : AppCompatActivity() {

    companion object {
        const val companionFlag = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (AppPrefs.pref.getBoolean("isLogIn", false)) {
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
            return
        }
        setContentView(R.layout.activity_login)
        supportFragmentManager.addOnBackStackChangedListener(StatusBarColorListener(this))
        if (savedInstanceState == null) {
            // The user role screen first; sign-in opens over it as its merchant choice does
            // (ActionClickListener2 1), so Back from sign-in returns to it.
            supportFragmentManager.beginTransaction()
                .replace(R.id.loginActivityContainer, UserRoleFragment(), UserRoleFragment.TAG)
                .commit()
            supportFragmentManager.beginTransaction()
                .replace(R.id.loginActivityContainer, LoginFragment.newInstance(false), LoginFragment.TAG)
                .addToBackStack(LoginFragment.TAG)
                .commit()
        }
    }
}
