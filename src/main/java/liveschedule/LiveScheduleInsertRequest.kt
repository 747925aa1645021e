package liveschedule

/** Request body that adds a live schedule. */
class LiveScheduleInsertRequest
