package app.sms2

/** One SMS to send. */
class SmsModel
