package vector.network.image

/**
 * The outline an image is cut to: circle, corners, or a mask.
 */
interface Shaper
