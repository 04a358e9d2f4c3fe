package vector.network.image

/**
 * 四角
 * 整数表示 顺时针  左上角, 右上角, 右下角 和 左下角
 * */
data class RoundCornersShaper(
    val leftTop:Int = 0
    ,val rightTop:Int = 10
    ,val rightBottom:Int = 10
    ,val leftBottom:Int = 10
) : Shaper
