package app.deliverytracking

/** Response of the custom-domain delivery tracking. */
class DeliveryTrackingResponse
