/*
 * Builds Handlers that post asynchronous messages, picking the mechanism by API level. When the
 * object is first loaded, it tries to build a coroutine dispatcher on the main looper from one of
 * these Handlers.
 */
package app.render

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainHandlerFactory {

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Tries to build a dispatcher on the main looper; a failure leaves it null.
        val mainDispatcher = runCatching {
            HandlerCoroutineDispatcher(createHandler(Looper.getMainLooper()), null, false)
        }.getOrNull() as BaseRenderer?
    }

    fun createHandler(looper: Looper): Handler {
        // On API 28 and above, createAsync is called through reflection. Older levels reflect on
        // the (Looper, Callback, boolean) constructor with async set to true and fall back to a
        // plain Handler only when that constructor is missing.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        } else {
            try {
                val constructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
                constructor.newInstance(looper, null, true)
            } catch (e: NoSuchMethodException) {
                Handler(looper)
            }
        }
    }
}
