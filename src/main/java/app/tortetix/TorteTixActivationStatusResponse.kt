package app.tortetix

/** Response of the instant payment (TorteTix) activation status. */
class TorteTixActivationStatusResponse
