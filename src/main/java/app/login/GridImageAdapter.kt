package app.login

import android.content.Intent

/** Launches the image picker's intent for the registration form's NID picture (StepClickListener). */
class GridImageAdapter(private val fragment: BankAccountFragment) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        fragment.resultLauncher.launch(intent)
    }
}
