package app.delivery3

/** A thana of a district's home delivery as the server sends it; nothing reads its fields. */
class ThanaHome
