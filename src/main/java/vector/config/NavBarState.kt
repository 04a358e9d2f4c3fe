package vector.config

/**
 * How a screen shows its nav bar: in the layout above the content, floating over the content, or
 * not at all.
 */
enum class NavBarState {
    NORMAL, FLOATING, GONE
}
