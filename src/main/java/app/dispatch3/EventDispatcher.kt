package app.dispatch3

import app.defaults.ValueDefaults
import app.event.EventConfig
import app.event.Subscription
import app.value.StringValue
import app.value.ValueProvider

class EventDispatcher(
	val cacheable: Boolean,
	val persistent: Boolean
) {
	
	val subscriptions = hashSetOf<Subscription<*>>()
	private val interceptors = arrayListOf<ValueProvider>()
	private val defaultConfig: StringValue = ValueDefaults.defaultValue
	
	/**
	 * A new dispatcher starts inactive.
	 */
	var active = false
	
	// The dispatcher's own cacheable flag wins; the caller can only switch caching on
	fun makeConfig(forceCacheable: Boolean = false): EventConfig =
	EventConfig(cacheable || forceCacheable, persistent)
	
	/**
	 * This always returns the shared default value, not an EventConfig built by makeConfig.
	 */
	val config: ValueProvider
		get() = defaultConfig
	
}
