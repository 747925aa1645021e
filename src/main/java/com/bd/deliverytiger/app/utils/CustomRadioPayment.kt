/*
 * Radio button whose left drawable is a bitmap snapshot of an inflated two-text layout. Both texts
 * are set through setTexts, which ends by rebuilding the snapshot. Changing daysText or
 * percentageText directly leaves the shown image stale until refreshSnapshot runs.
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

class CustomRadioPayment: AppCompatRadioButton {

    var customView: View?=null
    var daysText: TextView?=null
    var percentageText: TextView?=null


    constructor(context: Context, attributeSet: AttributeSet): super(context,attributeSet) {
        val layoutInflater = LayoutInflater.from(context)
        customView = layoutInflater.inflate(R.layout.custom_radio_payment,null)
        daysText = customView?.findViewById(R.id.days2text)
        percentageText = customView?.findViewById(R.id.days2Percentagetext)
        refreshSnapshot()
    }

    /**
     * Get the Image from the new Custom Layout and use it as a Drawable Image
     */
    fun refreshSnapshot() {
        customView?.isDrawingCacheEnabled = true
        customView?.measure(0,0)
        // Laying the view out at its measured size gives the drawing cache a bitmap exactly as
        // large as the content.
        customView?.layout(0,0,customView?.measuredWidth!!,customView?.measuredHeight!!)
        customView?.buildDrawingCache(true)
        var bitmap = Bitmap.createBitmap(customView?.drawingCache!!)
        setCompoundDrawablesWithIntrinsicBounds(BitmapDrawable(resources,bitmap),null,null,null)
        customView?.isDrawingCacheEnabled = false
    }

    /**
     * Sets the texts and redraws the drawable
     */
    fun setTexts(time: CharSequence?, paymentType: CharSequence?) {
        // The parameter names do not match their targets: time fills the days text and paymentType
        // fills the percentage text.
        daysText?.text = time
        percentageText?.text = paymentType
        refreshSnapshot()
    }

}
