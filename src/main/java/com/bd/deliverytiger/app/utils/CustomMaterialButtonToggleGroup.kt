/*
 * Caps each MaterialButton added to this toggle group through addView at two text lines, applied
 * after the superclass has registered the child, so long button labels wrap once instead of
 * growing taller.
 */
package com.bd.deliverytiger.app.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup

class CustomMaterialButtonToggleGroup(context: Context, attributeSet: AttributeSet) : MaterialButtonToggleGroup(context, attributeSet) {

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)
        if (child is MaterialButton) {
            child.setMaxLines(2)
        }
    }
}
