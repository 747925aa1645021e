package com.bd.deliverytiger.app.ui.live.live_schedule

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import app.binding.MerchantOfficeBinding
import com.bd.deliverytiger.app.R

/**
 * The live schedule form's views (fragment_live_schedule) in the R8-merged MerchantOfficeBinding,
 * through its constructor for this layout: the cover image (merchantOfficeOwnershipYes), its button
 * (merchantOfficePlaceInfoLayout), the submit (merchantOfficePlaceInfoNo), the progress bar
 * (officeRentPhotoLayout), the title and the suggested price fields.
 */
object LiveScheduleBinding {

    fun bind(view: View): MerchantOfficeBinding = MerchantOfficeBinding(
        view as ConstraintLayout,
        view.findViewById<LinearLayout>(R.id.liveScheduleContent),
        view.findViewById<ImageView>(R.id.liveScheduleHeaderIcon),
        view.findViewById<ImageView>(R.id.liveCoverIcon),
        view.findViewById<ConstraintLayout>(R.id.liveCoverLayout),
        view.findViewById<ImageView>(R.id.liveCoverImage),
        view.findViewById(R.id.liveCoverPickBtn),
        view.findViewById(R.id.liveTitleET),
        view.findViewById(R.id.liveTitleLayout),
        view.findViewById<TextView>(R.id.liveSuggestedPriceTV),
        view.findViewById<NestedScrollView>(R.id.liveScheduleScroll),
        view.findViewById<ProgressBar>(R.id.progressBar),
        view.findViewById(R.id.liveSuggestedPriceLayout),
        view.findViewById(R.id.liveSuggestedPriceET),
        view.findViewById(R.id.liveScheduleSubmitBtn)
    )
}
