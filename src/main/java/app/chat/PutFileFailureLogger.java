/*
 * Stateless failure listener shared through INSTANCE: it prints the exception's stack trace, then
 * writes "putFile error " plus its message at debug level under chatDebug; a null message appears
 * as "null".
 */
package app.chat;

import com.google.android.gms.tasks.OnFailureListener;

import timber.log.Timber;

public final class PutFileFailureLogger implements OnFailureListener {

    public static final PutFileFailureLogger INSTANCE = new PutFileFailureLogger();

    @Override
    public final void onFailure(Exception exc) {
        ChatFragment.Companion companion = ChatFragment.companion;
        exc.printStackTrace();
        StringBuilder builder = android.support.v4.media.b_2.f("putFile error ");
        builder.append(exc.getMessage());
        Timber.tag("chatDebug").d(builder.toString());
    }
}
