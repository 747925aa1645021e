/*
 * Abstract main-thread coroutine dispatcher that also supports delays through Delay.
 */
package app.render

import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher

@OptIn(InternalCoroutinesApi::class)
abstract class BaseRenderer : MainCoroutineDispatcher(), Delay
