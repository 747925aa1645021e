package app.loan.ekyc

/**
 * Result of the NID OCR: the names the server gave the uploaded front and back pictures. The
 * verification request sends the same two names back (app.ui.nid names it NidPictures).
 */
data class NidOcrResult(
    val frontPicName: String? = null,
    val backPicName: String? = null,
)
