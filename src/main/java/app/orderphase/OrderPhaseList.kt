package app.orderphase

/** The GarnoBex order phases. */
class OrderPhaseList
