package vector.config

/**
 * Look of every NavBar, built by AppEx.configureNavBar(). Sizes are pixels (textSize sp), the
 * others resource ids; 0 leaves the default.
 */
class NavBarConfig {
    var height: Int = 0
    var iconPadding: Int = 0
    var iconSize: Int = 0
    var focusBgColorRes: Int = 0
    var focusBgDrawableRes: Int = 0
    var textSize: Int = 0
    var textColor: Int = 0
    var textPadding: Int = 0
    var bgRes: Int = 0
    var bgColorRes: Int = 0
    var dividerHeight: Int = 0
    var dividerColorRes: Int = 0
    var backButtonDrawableRes: Int = 0
    var addBackButton: Boolean = false
}
