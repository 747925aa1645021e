// LambdaReference is internal to this module
@file:Suppress("EXPOSED_SUPER_CLASS")

package app.paymentrequest

import kotlin.jvm.functions.Function1 as UnaryFunction
import app.reflect.LambdaReference

/**
 * Handler for callers that need a result listener but take no action.
 */
object IgnoreResultLambda : LambdaReference<Unit>(1), UnaryFunction<Int, Unit> {

    override fun invoke(p1: Int) {
        // The result is ignored
    }

}
