package app.orderphase

/** Request body of the GarnoBex order phases. */
class OrderPhaseRequest
