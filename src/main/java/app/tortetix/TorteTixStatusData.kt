package app.tortetix

/** Status of an instant payment (TorteTix) request. */
class TorteTixStatusData
