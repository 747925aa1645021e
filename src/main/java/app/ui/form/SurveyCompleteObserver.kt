package app.ui.form

import androidx.core.content.edit
import androidx.lifecycle.Observer as b0_2
import androidx.lifecycle.LifecycleOwner as s_2
import prefs.AppPrefs

class SurveyCompleteObserver<T>(val uploader: DocumentUploader,
                                val owner: s_2, val formState: DalbeRenFormState) : b0_2<Any?> {
    override fun onChanged(t: Any?) {
        val success = t as Boolean
        // The completion flag is saved whatever the result; documents are fetched only when the
        // result is true.
        AppPrefs.pref.edit {
            putBoolean("userSurveyComplete", true)
        }

        if (success){
            uploader.fetchDocuments(owner,formState)
        }
    }

}
