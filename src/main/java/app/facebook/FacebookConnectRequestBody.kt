package app.facebook

/** Request body that connects a Facebook page to GarnoBex. */
class FacebookConnectRequestBody
