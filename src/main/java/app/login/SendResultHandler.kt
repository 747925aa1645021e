/*
 * Turns an Int result from a send step into feedback after dismissing the progress dialog.
 */
package app.login

import android.widget.Toast
import androidx.lifecycle.Observer

class SendResultHandler(private val fragment: HostFragment) : (Int?) -> Unit {

    override fun invoke(error: Int?) {
        // Clear the progress state
        fragment.progressDialog?.dismiss()

        // Null does nothing, and 10 shows a "Send" toast. Any other value starts observing the
        // view model's uiState, and each such call adds another observer.
        when (error) {
            null -> {}
            10 -> {
                fragment.context?.let { context ->
                    Toast.makeText(context, "Send", Toast.LENGTH_LONG)
                        .show()
                }
            }
            else -> {
                fragment.authViewModel().uiState.observe(
                    fragment.viewLifecycleOwner,
                    Observer(FragmentErrorToastHandler(fragment))
                )
            }
        }
    }
}
