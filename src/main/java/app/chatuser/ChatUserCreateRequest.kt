package app.chatuser

/** Request body that creates a GarnoBex chat user. */
class ChatUserCreateRequest
