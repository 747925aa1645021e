package app.latlag

/** Request body that stores a location. */
class LatLagRequest
