package wellera.dokan

import androidx.lifecycle.Observer

/**
 * The observer the shop update form hands the logo update to (DokanListObserver): the update's
 * answer is not read.
 */
object OrderInfoEditViewModel {
    @JvmField
    val observer = Observer<Any?> { }
}
