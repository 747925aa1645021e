package app.login

/**
 * Where the registration form's OTP goes: [flagType] 1 by SMS to [mobileNumber], 2 by mail to
 * [emailAddress] (ActionClickListener sends and checks it).
 */
class OtpAccountRequest(
    var flagType: Int = 1,
    var emailAddress: String = "",
    var mobileNumber: String = ""
)
