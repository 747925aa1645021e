package com.bd.deliverytiger.app.ui.home

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bd.deliverytiger.app.R

/**
 * The home screen after sign-in.
 */
class HomeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
    }
}
