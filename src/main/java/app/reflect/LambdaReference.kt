/*
 * Base for lambda objects that carry their parameter count and print through Kotlin's lambda
 * renderer.
 */
package app.reflect

import java.io.Serializable
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

internal abstract class LambdaReference<out R>(override val arity: Int) : FunctionWithArity<R>, FunctionBase<R>, Serializable {

    override fun toString() = Reflection.renderLambdaToString(this)
}
