package app.reflect

import kotlin.jvm.KotlinReflectionNotSupportedError
import kotlin.reflect.KCallable

/**
 * A [KClass] implementation which wraps a Java [Class].
 *
 * @property jClass A [Class] instance, representing this Kotlin class as a Java class.
 */
internal class ClassReference(val jClass: Class<*>) : JavaClassProvider {

    override fun equals(other: Any?): Boolean {
        // Equality and hash depend only on jClass, so references to the same Java class match as
        // map keys.
        return other is ClassReference && jClass == other.jClass
    }

    override fun hashCode(): Int {
        return jClass.hashCode()
    }

    override fun toString() = "$jClass (Kotlin reflection is not available)"

    override val javaClass: Class<*>
        get() = jClass

    /** Members need kotlin-reflect, which the app does not ship. */
    override val members: Collection<KCallable<*>>
        get() = throw KotlinReflectionNotSupportedError()

}
