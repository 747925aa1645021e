package app.date.picker

/** Which date DatePickerHelper asks for; it picks the picker's title. */
enum class DatePickerType {
    BIRTHDAY,
    TRADE_LICENSE_EXPIRE,
    BUSINESS_START,
    NOMINEE_BIRTHDAY
}
