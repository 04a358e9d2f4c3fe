/*
 * Passes one radius, default 0, to all four CornerTransform corners.
 */
package vector.network.image.glide.transformation

class CircleTransform(val radius: Int = 0) : CornerTransform(radius, radius, radius, radius)
