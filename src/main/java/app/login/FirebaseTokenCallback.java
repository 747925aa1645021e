/*
 * Completion listener for a Play services Task that yields a string token. On success it writes
 * the token to the shared AppPrefs preferences under the key firebaseToken and logs that it
 * arrived. On failure it passes the task's exception to ErrorLogger and leaves the preferences
 * untouched. Any mode other than 0 takes the default branch, and both branches do the same work.
 */
package app.login;

import android.content.SharedPreferences;

import com.bd.deliverytiger.app.utils.MainApplication;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import logging.ErrorLogger;
import prefs.AppPrefs;

public final class FirebaseTokenCallback implements OnCompleteListener<String> {

    /**
     * These are shared instances for mode 0 and mode 1. Their only state is mode, so one instance
     * can serve any number of tasks.
     */
    public static final FirebaseTokenCallback firebaseTokenHandler = new FirebaseTokenCallback(0);
    public static final FirebaseTokenCallback mainAppTokenHandler = new FirebaseTokenCallback(1);
    public final int mode;

    public FirebaseTokenCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onComplete(Task<String> task) {
        switch (mode) {
            case 0: {
                LoginFragment.Companion companion = LoginFragment.Companion;
                // getResult throws on a failed task, so only the exception is read on this path.
                if (!task.isSuccessful()) {
                    ErrorLogger.logError(task.getException());
                } else {
                    String token = task.getResult();
                    SharedPreferences preferences = AppPrefs.pref;
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("firebaseToken", token);
                    // apply writes asynchronously and reports no failure. Each later token
                    // overwrites the same key.
                    editor.apply();
                    ErrorLogger.log("applicationLog FirebaseToken received");
                }
                return;
            }
            default: {
                int defaultValue = MainApplication.DEFAULT_VALUE;
                if (!task.isSuccessful()) {
                    ErrorLogger.logError(task.getException());
                } else {
                    String token = task.getResult();
                    SharedPreferences preferences = AppPrefs.pref;
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("firebaseToken", token);
                    editor.apply();
                    ErrorLogger.log("applicationLog FirebaseToken received");
                }
                return;
            }
        }
    }

}
