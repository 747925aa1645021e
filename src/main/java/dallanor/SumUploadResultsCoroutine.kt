/*
 * Adds up the 0 and 1 outcome codes in results, then posts the sum to progress and returns it. For
 * example, [0, 1, 1] gives 2.
 */
package dallanor

import androidx.lifecycle.MutableLiveData
import logging.ErrorLogger

class SumUploadResultsCoroutine(private val results: MutableList<Int>, private val progress: MutableLiveData<Int>) {

    suspend operator fun invoke(): Int {

        var total = 0

        ErrorLogger.log("came HEre 2 $total") // Used for debugging

        results.forEach {
            total += it
        }

        progress.postValue(total)

        return total
    }
}
