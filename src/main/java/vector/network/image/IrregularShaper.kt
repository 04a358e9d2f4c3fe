package vector.network.image

/**
 * 异形(环，文字)
 * */
data class IrregularShaper(val resId:Int ) : Shaper
