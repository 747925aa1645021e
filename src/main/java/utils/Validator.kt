package utils

/**
 * Input checks shared by the forms.
 */
object Validator {

    private val mobilePattern = Regex("^01[3-9][0-9]{8}$")

    /** An 11-digit local mobile number: 01, an operator digit 3-9, then eight digits. */
    fun isValidMobileNumber(number: String?): Boolean = number != null && mobilePattern.matches(number)
}
