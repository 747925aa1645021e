/*
 * Shows an icon with a title and subtitle, drawn from an inflated layout, as the radio button's
 * left drawable bitmap. The constructor inflates the layout, finds the three views and takes an
 * initial snapshot. setIconAndTexts changes them and then calls refreshSnapshot, since edits to
 * the views only appear after a new bitmap is built.
 */
package com.bd.deliverytiger.app.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import com.bd.deliverytiger.app.R

class CustomRadioButtonDorroLix: AppCompatRadioButton {

    var customView: View?=null
    var iconView: ImageView?=null
    var titleText: TextView?=null
    var subtitleText: TextView?=null

    constructor(context: Context, attributeSet: AttributeSet): super(context,attributeSet) {
        val layoutInflater = LayoutInflater.from(context)
        customView = layoutInflater.inflate(R.layout.item_view_custom_radio_btn_insta_cod,null)
        iconView = customView?.findViewById(R.id.imageView)
        titleText = customView?.findViewById(R.id.text1)
        subtitleText = customView?.findViewById(R.id.text2)
        refreshSnapshot()
    }

    /**
     * Get the Image from the new Custom Layout and use it as a Drawable Image
     */
    fun refreshSnapshot() {
        customView?.isDrawingCacheEnabled = true
        customView?.measure(0,0)
        customView?.layout(0,0,customView?.measuredWidth!!,customView?.measuredHeight!!)
        customView?.buildDrawingCache(true)
        var bitmap = Bitmap.createBitmap(customView?.drawingCache!!)
        setCompoundDrawablesWithIntrinsicBounds(BitmapDrawable(resources,bitmap),null,null,null)
        // Disabling the cache frees it, which is why the bitmap above is a copy rather than the
        // cache itself.
        customView?.isDrawingCacheEnabled = false
    }

    /**
     * Sets the icon and texts and redraws the drawable
     */
    fun setIconAndTexts(Icon: Int?, string1: CharSequence?, string2: CharSequence?, timeSlotDiff: Int) {
        if(timeSlotDiff == 1) {
            // GONE removes the subtitle from measurement, so the next snapshot is shorter rather
            // than keeping a blank gap where the text was.
            subtitleText?.visibility = View.GONE
        } else {
            subtitleText?.visibility = View.VISIBLE
        }
        // A null Icon throws here, before the texts or the snapshot change.
        iconView?.setImageResource(Icon!!)
        titleText?.text = string1
        subtitleText?.text = string2
        refreshSnapshot()
    }

}
