package app.drarovio

import com.bd.deliverytiger.app.utils.StepIndicator

/**
 * The loan questions' step indicator, as [StepIndicatorPageCallback] reads it: [fourthView] is the
 * indicator its pager moves.
 */
class StepIndicatorBinding(val fourthView: StepIndicator)
