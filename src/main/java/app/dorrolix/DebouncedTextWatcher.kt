/*
 * Debounces text edits: each change cancels the pending DebounceRunnable on the fragment's main
 * handler and posts a new one 400 ms later, so it runs once typing pauses.
 */
package app.dorrolix

import android.text.Editable
import android.text.TextWatcher
import app.dispatch.DebounceRunnable
import com.bd.deliverytiger.app.ui.insta_COD.DorroLixFragment

class DebouncedTextWatcher(val fragment: DorroLixFragment) : TextWatcher {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        fragment.mainHandler.removeCallbacks(fragment.emptyAction)
        fragment.emptyAction = DebounceRunnable(fragment, 15)
        fragment.mainHandler.postDelayed(fragment.emptyAction, 400)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int){}

    override fun afterTextChanged(s: Editable?){}
}
