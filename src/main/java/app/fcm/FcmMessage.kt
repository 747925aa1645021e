package app.fcm

/** A message sent through the FCM server API. */
class FcmMessage
