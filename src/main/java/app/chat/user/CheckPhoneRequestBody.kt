package app.chat.user

/** Request body of the GarnoBex chat user phone check. */
class CheckPhoneRequestBody
