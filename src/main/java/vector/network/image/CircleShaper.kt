package vector.network.image

/**
 * 圆形
 * */
data class CircleShaper (
        val width:Int = 0
        ,val color:Int = 0
) : Shaper
