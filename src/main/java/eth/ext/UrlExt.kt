package eth.ext

/**
 * Names a download by the string's non-negative hash plus its last-dot suffix, unless that suffix
 * holds a slash.
 */
inline val String.downloadName: String
    get() {
        val suffix = if (this.contains("."))
            substring(lastIndexOf("."))
                    .let { if (it.contains("/")) "" else it }
        else ""
        return "${hashCode().and(Int.MAX_VALUE)}$suffix"
    }
