package com.bd.deliverytiger.app.ui.live.live_schedule

import android.os.Bundle
import base.BaseActivity
import com.bd.deliverytiger.app.R

/** Creates a live schedule: hosts [LiveScheduleFragment], which sets the result and finishes. */
class LiveScheduleActivity : BaseActivity() {

    companion object {
        /** Read by the R8-merged back action before it finishes the screen. */
        const val defaultValue = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_live_schedule)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.live_schedule_container, LiveScheduleFragment())
                .commit()
        }
    }

    /** Back leaves the form; [LiveScheduleFragment]'s BackPressCallback sends the dispatcher's back here. */
    override fun onBackPressed() {
        finish()
    }
}
