package app.mtb.payload

/** Response of the MTB OTP request. */
class GenerateOtpForMtbResponse
