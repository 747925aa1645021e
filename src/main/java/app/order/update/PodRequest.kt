package app.order.update

/** Request body of the proof-of-delivery request. */
class PodRequest
