/*
 * A grab-bag of static helpers plus three interface overrides. The companion holds three shared
 * instances, a styleable attribute array and standalone utilities. Those utilities cover
 * dependency-definition registration, raw coroutine creation and interception, navigation lookup,
 * keyboard hiding, animator timing, toasts, rectangle/point conversion and lenient string
 * formatting. None of the helpers share state, so they can be called in any order. The instance
 * members satisfy the implemented interfaces by delegating, casting or building objects from a
 * container.
 */
package com.bumptech.glide

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.RectF
import android.view.inputmethod.InputMethodManager
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.bd.deliverytiger.app.R
import com.facebook.FacebookSdk
import dk.d2_2
import org.koin.core.definition.BeanDefinition
import org.koin.core.error.DefinitionOverrideException
import app.measurement.internal.cb_2
import java.io.File
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.math.max
import kotlin.math.min

class e_2 : nm.g_2, d2_2, ci.e_2 {

    companion object {
        @JvmField
        val s = e_2()

        @JvmField
        val t = e_2()

        /* -------------------------------------------------------------------------
         *  Stepper styleable attributes
         * ---------------------------------------------------------------------- */
        @JvmField
        val u: IntArray = intArrayOf(
            R.attr.stepperFleetDuration,
            R.attr.stepperIconSize,
            R.attr.stepperItems,
            R.attr.stepperTextAppearance,
            R.attr.stepperTextColor,
            R.attr.stepperTextSize,
            R.attr.stepperType,
            R.attr.stepperWidgetColor
        )

        @JvmField
        val v = e_2()

        @JvmStatic
        fun c(hashSet: HashSet<BeanDefinition<*>>, definition: BeanDefinition<*>) {
            val added = hashSet.add(definition)
            if (!added && !definition.options.override) {
                throw DefinitionOverrideException("Definition '$definition' try to override existing definition. Please use override option to fix it")
            } else if (!added && definition.options.override) {
                hashSet.remove(definition)
                hashSet.add(definition)
            }
        }

        /**
         * The returned continuation has not started; the suspend receiver runs only when it is
         * resumed, and without interception it resumes on the caller's thread.
         */
        @JvmStatic
        fun (suspend Any?.() -> Any?).f(
            receiver: Any?,
            completion: Continuation<Any?>,
        ): Continuation<Unit> = createCoroutineUnintercepted(receiver, completion)

        @JvmStatic
        fun g(activity: Activity): NavController =
            Navigation.findNavController(activity, R.id.navHostFragment)

        @JvmStatic
        fun i(): File? {
            val file = File(FacebookSdk.getApplicationContext().filesDir, "facebook_ml/")
            val bool = !file.exists() && !file.mkdirs()
            return when (bool) {
                true -> null
                false -> file
            }
        }

        @JvmStatic
        fun Activity?.j() {
            try {
                // With a null activity the cast of null throws, and the catch below prints it, so
                // the call then has no effect.
                val imm = this?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(this?.currentFocus?.windowToken, 0)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        /* -------------------------------------------------------------------------
         *  Generic small utilities
         * ---------------------------------------------------------------------- */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun Continuation<*>.k(): Continuation<Any?> =
            (this as Continuation<Any?>).intercepted()

        @JvmStatic
        fun l(set: AnimatorSet, list: MutableList<Animator>) {
            var totalDuration = 0L
            for (index in 0 until list.size) {
                val animator = list[index]
                totalDuration = max(totalDuration, animator.duration + animator.startDelay)
            }
            // An empty animator spanning the longest child keeps the whole set running that long
            val spanAnimator: Animator = ValueAnimator.ofInt(0, 0)
            spanAnimator.duration = totalDuration
            list.add(0, spanAnimator)
            set.playTogether(list)
        }

        @JvmStatic
        fun Context?.m(msg: String?) {
            this?.let {
                android.widget.Toast.makeText(it, msg, android.widget.Toast.LENGTH_LONG).show()
            }
        }

        /** Returns the bounding box of a flat point list (x0, y0, x1, y1, …), coordinates rounded to one decimal. */
        @JvmStatic
        fun n(points: FloatArray): RectF {
            // The inverted infinite bounds let the first point set every edge. A trailing odd
            // value is ignored. Rounding example: 1.26 becomes round(12.6) = 13, then 1.3.
            val boundRect = RectF(
                Float.POSITIVE_INFINITY,
                Float.POSITIVE_INFINITY,
                Float.NEGATIVE_INFINITY,
                Float.NEGATIVE_INFINITY
            )
            var i = 1
            while (i < points.size) {
                val x = Math.round(points[i - 1] * 10.0f) / 10.0f
                val y = Math.round(points[i] * 10.0f) / 10.0f
                boundRect.left = min(boundRect.left, x)
                boundRect.top = min(boundRect.top, y)
                boundRect.right = max(boundRect.right, x)
                boundRect.bottom = max(boundRect.bottom, y)
                i += 2
            }
            // For an empty array the infinities are still inverted; sort swaps them so that left ≤
            // right and top ≤ bottom.
            boundRect.sort()
            return boundRect
        }

        @JvmStatic
        fun o(template: String, vararg argsArr: Any?): String {
            fun Any?.toStringSafe(): String {
                // A throwing toString is reported as "<class@hash threw ExceptionClass>" and
                // logged, so formatting never fails on a bad argument.
                return when (this) {
                    null -> "null"
                    else -> try {
                        toString()
                    } catch (x: Exception) {
                        val classSimpleName = javaClass.name
                        val identityHashCode = Integer.toHexString(System.identityHashCode(this))

                        val identifyString = "$classSimpleName@$identityHashCode"
                        Logger.getLogger("com.google.common.base.Strings")
                            .logp(
                                Level.WARNING,
                                "com.google.common.base.Strings",
                                "lenientToString",
                                if (identifyString.isEmpty()) "Exception during lenientFormat for "
                                else "Exception during lenientFormat for $identifyString",
                                x
                            )
                        val exception = x.javaClass.name

                        "<$identifyString threw $exception>"
                    }
                }
            }

            // The arguments are replaced in place by their string forms
            @Suppress("UNCHECKED_CAST")
            val args = argsArr as Array<Any?>
            for (index in args.indices) {
                args[index] = args[index].toStringSafe()
            }

            // The capacity estimate reserves 16 characters per argument to limit regrowth.
            val builder = StringBuilder(template.length + args.size * 16)
            var templateStart = 0
            var i = 0
            while (i < args.size) {
                val placeholderStart = template.indexOf("%s", templateStart)
                // Once placeholders run out, the loop stops and the remaining arguments go to the
                // bracketed tail below.
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(args[i++])
                templateStart = placeholderStart + 2
            }
            // if we run out of placeholders, append the extra args in square braces
            builder.append(template, templateStart, template.length)

            if (i < args.size) {
                builder.append(" [")
                builder.append(args[i++])
                while (i < args.size) {
                    builder.append(", ")
                    builder.append(args[i++])
                }
                builder.append(']')
            }

            return builder.toString()
        }

        @JvmStatic
        fun h(rect: RectF): FloatArray {
            val points = FloatArray(8)
            points[0] = rect.left
            points[1] = rect.top
            points[2] = rect.right
            points[3] = rect.top
            points[4] = rect.right
            points[5] = rect.bottom
            points[6] = rect.left
            points[7] = rect.bottom
            return points
        }

        @JvmStatic
        fun e(expression: Boolean) {
            // The exception carries no message, so callers get no detail about which check failed.
            if (!expression) throw IllegalArgumentException()
        }
    }

    override fun a(): Any? = cb_2.t.a().a()

    override fun d(container: nm.d_2): Any {
        // Any container that is not an nm.r_2 fails here with ClassCastException. The results of c
        // for the two class objects are passed to ap.b_2 in that order.
        val restricted = container as nm.r_2
        return ap.b_2(restricted.c(ap.c_2::class.java), restricted.c(wo.d_2::class.java))
    }

    /**
     * Null passes through unchanged; any non-null value that is not a ByteArray throws
     * ClassCastException.
     */
    override fun b_5(o: Any?): Any? = o as ByteArray?
}
