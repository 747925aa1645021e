package app.request

/**
 * The body of the service's updateLocation ([app.dashboard.updateStatusLocation]): the id it is
 * called with and the second field, which that one caller always sends as 30.
 */
data class StatusLocationRequest(
    val statusId: Int,
    val locationStatus: Int
)
