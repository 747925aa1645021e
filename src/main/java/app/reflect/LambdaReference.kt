package app.reflect

import java.io.Serializable

internal abstract class LambdaReference<out R>(override val arity: Int) : FunctionWithArity<R>, Serializable {

    /**
     * Rendering goes to Reflection.renderLambdaToString instead of the default Object form.
     */
    override fun toString() = Reflection.renderLambdaToString(this)
}
