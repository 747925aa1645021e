/*
 * Renders an inflated row of three texts (time, payment type and charge) into a bitmap and shows
 * it as the radio button's left compound drawable. The constructor inflates the layout, looks up
 * the text views and takes a first snapshot. setTexts updates the texts and then calls
 * refreshSnapshot. The button shows only the bitmap, not the live views, so any text change is
 * invisible until a new snapshot is taken.
 */
package com.bd.deliverytiger.app.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import com.bd.deliverytiger.app.R

/**
 * Radio button that draws a custom layout as its left drawable
 */
class CustomRadioButton: AppCompatRadioButton {

    var customView: View?=null
    var timeText: TextView?=null
    var paymentTypeText: TextView?=null
    var chargeText: TextView?=null

    constructor(context: Context, attributeSet: AttributeSet): super(context,attributeSet) {
        val layoutInflater = LayoutInflater.from(context)
        customView = layoutInflater.inflate(R.layout.item_view_custom_radio_btn,null)
        timeText = customView?.findViewById(R.id.time)
        paymentTypeText = customView?.findViewById(R.id.paymentType)
        chargeText = customView?.findViewById(R.id.charge)
        refreshSnapshot()
    }

    /**
     * Get the Image from the new Custom Layout and use it as a Drawable Image
     */
    fun refreshSnapshot() {
        customView?.isDrawingCacheEnabled = true
        // Measure spec 0 is UNSPECIFIED in both dimensions, so the layout takes its natural wrap
        // size, which becomes the bitmap size.
        customView?.measure(0,0)
        customView?.layout(0,0,customView?.measuredWidth!!,customView?.measuredHeight!!)
        customView?.buildDrawingCache(true)
        // The cache is copied because disabling caching below releases it.
        var bitmap = Bitmap.createBitmap(customView?.drawingCache!!)
        setCompoundDrawablesWithIntrinsicBounds(BitmapDrawable(resources,bitmap),null,null,null)
        customView?.isDrawingCacheEnabled = false
    }


    /**
     * Sets the texts and redraws the drawable
     */
    fun setTexts(time: CharSequence?, paymentType: CharSequence?, charge: CharSequence?, timeSlotDiff: Int) {
        // The smaller size and color are never reverted by a later call with another timeSlotDiff,
        // so the style sticks once applied.
        if(timeSlotDiff == 1) {
            timeText?.textSize = 12F
            timeText?.setTextColor(resources.getColor(R.color.cod_bg_ten))
        }
        timeText?.text = time
        paymentTypeText?.text = paymentType
        chargeText?.text = charge
        refreshSnapshot()
    }

}
