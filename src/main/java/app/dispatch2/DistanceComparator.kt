/*
 * Orders distance mappings so the shortest distance sorts first.
 */
package app.dispatch2

import app.distance.DistanceMapping
import java.util.Comparator

class DistanceComparator : Comparator<DistanceMapping> {
    override fun compare(a: DistanceMapping, b: DistanceMapping): Int {
        return a.distance.compareTo(b.distance)
    }
}
