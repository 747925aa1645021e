package com.bd.deliverytiger.app.ui.chat

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.notification.NotificationFragment
import com.bd.deliverytiger.app.R

/**
 * The chat screen a chat push opens (FCMService): a title bar over the container its fragments
 * are put in; the push's FcmData comes as the extra "data".
 */
class ChatActivity : AppCompatActivity() {

    companion object {
        @JvmField
        val companionValue = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat)
        setToolbarTitle(getString(R.string.chat_and_notification))
        // The notification list; its place is the notification tab of ChatAndNotificationFragment,
        // which waits on the chat history page.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.container, NotificationFragment()).commit()
        }
    }

    fun setToolbarTitle(title: String) {
        findViewById<TextView>(R.id.toolbarTitle).text = title
    }
}
