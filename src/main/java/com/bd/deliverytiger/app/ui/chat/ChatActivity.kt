package com.bd.deliverytiger.app.ui.chat

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import app.chat.model.ChatUser
import app.chat2.ChatAndNotificationFragment
import chat.ChatTitleListener
import com.google.firebase.FirebaseApp
import prefs.AppPrefs
import com.bd.deliverytiger.app.R

/**
 * The chat screen a chat push opens (FCMService) and home's notification icon: a title bar over
 * the container holding the chat and notification tabs; the push's FcmData comes as the extra
 * "data".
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
        supportFragmentManager.addOnBackStackChangedListener(ChatTitleListener(this))
        // The chat history and notification tabs; the history is the signed-in merchant's.
        if (savedInstanceState == null) {
            val tabs = ChatAndNotificationFragment()
            tabs.firebaseApp = FirebaseApp.getInstance()
            tabs.arguments = bundleOf(
                "documentName" to "chat",
                "sender" to ChatUser(AppPrefs.userId.toString(), AppPrefs.userName, "merchant")
            )
            supportFragmentManager.beginTransaction().add(R.id.container, tabs, ChatAndNotificationFragment.TAG).commit()
        }
    }

    fun setToolbarTitle(title: String) {
        findViewById<TextView>(R.id.toolbarTitle).text = title
    }
}
