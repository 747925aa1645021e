package com.bd.deliverytiger.app.ui.lazy_chat

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bd.deliverytiger.app.R

/**
 * The GarnoBex shop, opened from home's business options: a nav host whose graph
 * (res/xml/nav_j9.xml) starts at [GarnoBexHomeFragment].
 */
class GarnoBexActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_garnobex)
    }
}
