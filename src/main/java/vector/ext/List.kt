/*
 * Helpers for lists that split into fixed-size groups handed to a callback, remove matches in
 * place, copy to an ArrayList and join strings with a separator.
 */
package vector.ext

import java.util.ArrayList

/**
 * @param size，最大分割块大小
 * */
inline fun <T> List<T>.split(size: Int, block: (list: List<List<T>>) -> Unit) {
    // Example: 7 items with size 3 give [[a,b,c],[d,e,f],[g]], and 6 items give two lists. A list
    // no longer than size is passed as one group.
    val group = ArrayList<List<T>>()
    if (this.size <= size) {
        group.add(this)
    } else {
        // Items up to the last full multiple of size are chunked. chunk is reset to null when it
        // fills, so the next item opens a new group, and the leftover tail is appended as one
        // shorter group.
        val divisible = this.size % size
        this.take(this.size - divisible).also { tempList ->
            var chunk: ArrayList<T>? = null
            tempList.forEach {
                if (chunk == null) {
                    ArrayList<T>().also {
                        chunk = it
                        group.add(it)
                    }
                }
                chunk?.add(it)
                if (chunk?.size == size) {
                    chunk = null
                }
            }
        }
        if (divisible > 0) group.add(this.takeLast(divisible))
    }
    block(group)
}

inline fun <T> MutableList<T>.removeWhen(block: (T) -> Boolean) {
    // Walks from the last index down so that a removal never shifts items not yet tested.
    var index = size - 1
    if (index < 0) {
        return
    }
    do {
        val current = index
        index -= 1
        if (block(this[current])) {
            removeAt(current)
        }
    } while (index >= 0)
}

fun <T> List<T>.toArrayList(): ArrayList<T> {
    return ArrayList<T>(this)
}

fun List<String>?.toString(
    separator: String
): String {
    if (this == null) {
        return ""
    }
    val strBuilder = StringBuilder()
    forEachIndexed { index, string ->
        if (index == 0)
            strBuilder.append(string)
        else
            strBuilder.append(separator).append(string)
    }
    return strBuilder.toString()
}
