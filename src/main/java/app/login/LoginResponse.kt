package app.login

/** Response of the Dana app login (postAppLogin). */
class LoginResponse
