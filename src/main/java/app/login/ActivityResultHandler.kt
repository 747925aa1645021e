/*
 * Forwards each received Intent to the owner fragment's resultLauncher for launch.
 */
package app.login

import android.content.Intent

internal class ActivityResultHandler(private val owner: BankAccountFragment) :
    (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        owner.resultLauncher.launch(intent)
    }
}
