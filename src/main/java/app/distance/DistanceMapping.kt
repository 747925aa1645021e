package app.distance

import app.courier.HubInfo

/**
 * A hub with its straight-line distance in metres from a pickup address; the pickup list sorts
 * these (DistanceComparator) to name the nearest hub.
 */
data class DistanceMapping(val distance: Float, val hubModel: HubInfo)
