package instantcod

/** The merchant (courier user) whose Insta-COD accounting is asked for. */
data class UserIdHolder(val courierUserId: Int)
