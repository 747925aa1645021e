/*
 * Walks an array front to back; past the end, next() restores the index and throws
 * NoSuchElementException.
 */
package app.reflect

class ArrayIterator<T>(private val array: Array<T>) : Iterator<T> {

    private var index = 0

    override fun hasNext(): Boolean {
        return index < array.size
    }

    override fun next(): T {
        try
        {
            return array[index++]
        }
        catch (e: ArrayIndexOutOfBoundsException) {
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
