package live

operator fun Live<Int?>.minusAssign(change: Int) {
    value = value?.minus(change)
}

operator fun Live<Int?>.plusAssign(change: Int) {
    value = value?.plus(change)
}

operator fun Live<Int?>.compareTo(change: Int): Int {
    val current = value
    return when {
        // A null value counts as below any number, so null < 5 holds.
        current == null -> -1
        else -> current.compareTo(change)
    }
}
