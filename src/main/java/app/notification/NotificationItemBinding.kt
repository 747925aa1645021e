package app.notification

/**
 * The notification row's views (item_view_notification) under the field names the adapter reads.
 * The adapter names the R8-merged app.binding.ServiceProvider, whose row kind this is; that class
 * also carries Firebase and Play internals that don't compile, so the row kind is written here.
 */
class NotificationItemBinding(
    @JvmField val firstArg: Any,
    @JvmField val fourthArg: Any,
    @JvmField val sixthArg: Any,
    @JvmField val fifthArg: Any,
    @JvmField val secondArg: Any,
    @JvmField val thirdArg: Any,
    @JvmField val seventhArg: Any
)
