package vector.util

/**
 * Resource types by the name Resources.getIdentifier takes.
 */
enum class ResType(val text: String) {
    ANIM("anim"),
    ARRAY("array"),
    COLOR("color"),
    DIMEN("dimen"),
    DRAWABLE("drawable"),
    ID("id"),
    LAYOUT("layout"),
    MIPMAP("mipmap"),
    RAW("raw"),
    STRING("string"),
    STYLE("style")
}
