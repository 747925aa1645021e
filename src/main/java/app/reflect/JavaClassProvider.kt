package app.reflect

import kt.c_2

/**
 * Represents a [KClass] which is a wrapper around a [Java Class][Class].
 */
interface JavaClassProvider : c_2 {
    /**
     * Returns the underlying [Java Class][Class] that represents this [KClass].
     */
    val javaClass: Class<*>
}
