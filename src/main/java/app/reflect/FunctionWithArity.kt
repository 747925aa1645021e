package app.reflect

/**
 * A function that knows its number of parameters.
 */
internal interface FunctionWithArity<out R> : Function<R> {
    /**
     * Returns the arity of the function, that is, the number of its parameters.
     */
    val arity: Int
}
