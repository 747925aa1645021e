package app.tracking2

import app.distance.DistanceMapping
import java.util.Comparator

class EntryComparator<T> : Comparator<DistanceMapping> {
    /**
     * @param lhs the first object to compare
     * @param rhs the second object to compare
     * @return an integer < 0 if lhs is less than rhs, 0 if they are
     * equal, and > 0 if lhs is greater than rhs
     */
    override fun compare(lhs: DistanceMapping, rhs: DistanceMapping): Int {
        // Nearest first: ascending distance, and equal distances return 0.
        return compareValues(lhs.distance, rhs.distance)
    }
}
