package app.reflect

import kotlin.reflect.KDeclarationContainer

/**
 * Represents a [KClass] which is a wrapper around a [Java Class][Class].
 */
interface JavaClassProvider : KDeclarationContainer {
    /**
     * Returns the underlying [Java Class][Class] that represents this [KClass].
     */
    val javaClass: Class<*>
}
