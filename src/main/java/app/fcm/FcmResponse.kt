package app.fcm

/** Response of the FCM server API. */
class FcmResponse
