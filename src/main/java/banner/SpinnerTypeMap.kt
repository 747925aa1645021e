package banner

/** The kinds of list a [TypeSpinnerState] can show; a new state shows [TypeOfList]. */
object SpinnerTypeMap {
    /** The bank account types. */
    const val TypeOfList = 1
}
