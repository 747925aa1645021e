package app.loan.ekyc

/** Result of the NID OCR. */
class NidOcrResult
