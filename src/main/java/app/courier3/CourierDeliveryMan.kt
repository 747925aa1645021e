package app.courier3

/** The delivery man of a tracking step as the server sends it; nothing reads its fields. */
class CourierDeliveryMan
