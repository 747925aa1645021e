package app.loan.upload

/** Response of the selfie upload. */
class SelfieUploadResponse
