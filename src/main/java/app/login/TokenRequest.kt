package app.login

/** Request body of the Dana token request. */
class TokenRequest
