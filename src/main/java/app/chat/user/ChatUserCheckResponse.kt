package app.chat.user

/** Response of the GarnoBex chat user check. */
class ChatUserCheckResponse
