package app.courier

/** The user block of a courier order as the server sends it; nothing reads its fields. */
class UserInfo
