package vector.network.image

import vector.network.image.glide.transformation.CornerType

/**
 * 圆角
 * */
data class CornerShaper(
    val radius:Int = 10
    ,val cornerType: CornerType = CornerType.ALL
) : Shaper
