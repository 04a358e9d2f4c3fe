package vector.network.image.glide.transformation

/**
 * Which corners CornerShaper rounds.
 */
enum class CornerType {
    ALL, TOP, BOTTOM, LEFT, RIGHT
}
