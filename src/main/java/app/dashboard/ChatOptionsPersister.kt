/*
 * Stores each on/off flag of a non-null OptionOnOff as a boolean in the app preferences, one key
 * per flag; a null argument leaves the stored values untouched.
 */
package app.dashboard

import androidx.core.content.edit
import app.option.OptionOnOff
import prefs.AppPrefs

object ChatOptionsPersister : (OptionOnOff?) -> Unit {
    override fun invoke(options: OptionOnOff?) {
        options?.let {

            // Five separate edit blocks each apply one key on their own.
            AppPrefs.pref.edit { putBoolean("garnoBexOption", it.garnoBex) }
            AppPrefs.pref.edit { putBoolean("loanBondhuOption", it.loanBondhu) }
            AppPrefs.pref.edit { putBoolean("welleraOption", it.wellera) }
            AppPrefs.pref.edit { putBoolean("chumbokOption", it.chumbok) }
            AppPrefs.pref.edit { putBoolean("garnoBexLiveOption", it.garnoBexLive) }
        }
    }
}
