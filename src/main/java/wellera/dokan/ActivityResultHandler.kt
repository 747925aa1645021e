package wellera.dokan

import android.content.Intent
import com.bd.deliverytiger.app.ui.wellera.wellera_settings.DokanUpdateFragment

/**
 *  Hands the given intent to the fragment's image picker launcher.
 */
class ActivityResultHandler(
    private val updateFragment: DokanUpdateFragment
) : Function1<Intent, Unit> {

    /**
     * Passes the intent on unchanged. The fragment's launcher decides what it starts.
     */
    override operator fun invoke(intent: Intent) {
        updateFragment.imagePicker.launch(intent)
    }
}
