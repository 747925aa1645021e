/*
 * Takes the update result from submitForm, casts it to Boolean, sets userSurveyComplete in
 * preferences even when it is false, and calls fetchDocuments only when it is true.
 */
package app.ui.form

import androidx.core.content.edit
import androidx.lifecycle.Observer
import androidx.lifecycle.LifecycleOwner
import prefs.AppPrefs

class SurveyCompleteObserver<T>(val uploader: DocumentUploader,
                                val owner: LifecycleOwner, val formState: DalbeRenFormState) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val success = t as Boolean
        AppPrefs.pref.edit {
            putBoolean("userSurveyComplete", true)
        }

        if (success){
            uploader.fetchDocuments(owner,formState)
        }
    }

}
