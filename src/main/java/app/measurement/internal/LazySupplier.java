/*
 * Thread-safe memoizing supplier. The first get calls the delegate exactly once under a lock,
 * caches the value and drops the delegate. Later calls read the cache without locking.
 */
package app.measurement.internal;

public final class LazySupplier<T> implements ResultSupplier<T> {

	public volatile ResultSupplier<T> delegate;
	public volatile boolean initialized;
	public T value;

	public LazySupplier(ResultSupplier<T> delegate) {
		this.delegate = delegate;
	}

	@Override public final T get() {
		// Double-checked locking works here because value is written before the volatile
		// initialized flag. A thread that reads true therefore also sees the value.
		if (!this.initialized) {
			synchronized(this) {
				if (!this.initialized) {
					T result = this.delegate.get();
					this.value = result;
					this.initialized = true;
					// Clearing the delegate frees it, and a null delegate is also how toString
					// knows a value is cached.
					this.delegate = null;
					return result;
				}
			}
		}

		return this.value;
	}

	@Override public final String toString() {
		Object description = this.delegate;
		if (description == null) {
			String valueText = String.valueOf(this.value);
			int valueLength = valueText.length();
			// The 25 extra characters are the 24 of "<supplier that returned " plus the closing
			// ">".
			StringBuilder valueBuilder = new StringBuilder(valueLength + 25);
			description = text.AppendFormatter.concat(valueBuilder, "<supplier that returned ", valueText, ">");
		}

		String descriptionText = String.valueOf(description);
		int descriptionLength = descriptionText.length();
		// The 19 extra characters are the 18 of "Suppliers.memoize(" plus ")".
		StringBuilder resultBuilder = new StringBuilder(descriptionLength + 19);
		return text.AppendFormatter.concat(resultBuilder, "Suppliers.memoize(", descriptionText, ")");
	}
}
