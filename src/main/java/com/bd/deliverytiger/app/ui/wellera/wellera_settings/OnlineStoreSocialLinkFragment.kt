/*
 * Shows the shop's Facebook link in an editable field and hands the update button to an
 * ActionClickListener. onCreateView looks up three views, reports the first missing one by
 * resource name, and stores the views in the binding. onViewCreated then reads the link from the
 * fragment arguments and fills the field.
 */
package com.bd.deliverytiger.app.ui.wellera.wellera_settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.clicks.ActionClickListener
import com.bd.deliverytiger.app.R
import com.google.android.material.button.MaterialButton
import wellera.home.ShopViewModel
import app.binding.FilterItemBinding
import views.ViewLookup

class OnlineStoreSocialLinkFragment: Fragment() {
    companion object {
        val stable = 0
    }

    var binding :FilterItemBinding?= null
    /**
     * Filled from the facebookLink argument in onViewCreated; an absent argument or a null value
     * becomes an empty string.
     */
    var facebookLink: String = ""

    val settingsLazy: Lazy<ShopViewModel> = lazy(SocialLinkInjector(this))

    override fun onCreateView(
        inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent, so layout_ attributes on the root are not applied from a
        // container.
        val view = inflater.inflate(R.layout.fragment_online_store_social_link, null, false)
        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.facebookET
        val facebookET = ViewLookup.findChildById(view, R.id.facebookET) as EditText?
        if (facebookET != null) {
            // Example: if facebookET exists but infoUpdateButton does not, missingId now holds
            // infoUpdateButton and the exception below names it.
            missingId = R.id.infoUpdateButton
            val infoUpdateButton = ViewLookup.findChildById(view, R.id.infoUpdateButton) as MaterialButton?
            if (infoUpdateButton != null) {
                missingId = R.id.socialMediaTV
                val socialMediaTV = ViewLookup.findChildById(view, R.id.socialMediaTV) as TextView?
                if (socialMediaTV != null) {
                    val binding = FilterItemBinding(
                        view as ConstraintLayout, facebookET, infoUpdateButton, socialMediaTV, 7
                    )

                    this.binding=  binding;

                    return binding.asConstraintLayout();
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding=null;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before the field is filled below, so the argument value, not the default empty
        // string, is what appears.
        arguments?.let {
            facebookLink = it.getString("facebookLink") ?: ""
            it.getString("instagramLink")
            it.getString("youtubeLink")
        }

        binding?.tertiary?.setOnClickListener(ActionClickListener(this, 11))

        binding?.secondary?.setText(facebookLink)
    }
}
