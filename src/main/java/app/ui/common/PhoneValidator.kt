package app.ui.common

import utils.Validator

/**
 * The mobile-number check of the forms (utils.Validator's rule), under the names the screens call
 * it by: PhoneValidator.isValid from Kotlin, INSTANCE, instance or validator from Java.
 */
object PhoneValidator {

    @JvmField val instance: PhoneValidator = this
    @JvmField val validator: PhoneValidator = this

    fun isValid(number: String?): Boolean = Validator.isValidMobileNumber(number)
}
