package com.bd.deliverytiger.app.utils

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A step indicator view. Its step text is painted with [tText], which
 * app.ui.common.StepIndicatorUpdateListener turns opaque black on each animation frame before
 * redrawing.
 */
class StepIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    lateinit var tText: Paint

    init {
        tText = Paint(Paint.ANTI_ALIAS_FLAG)
    }

    companion object {
        const val CLASS_INIT = 0
    }

    /** The current step, zero-based (app.drarovio.StepIndicatorPageCallback moves it with its pager). */
    var currentStepPosition = 0
        private set

    /** Moves the indicator to [position] and redraws it. */
    fun setCurrentStepPosition(position: Int) {
        currentStepPosition = position
        invalidate()
    }
}
