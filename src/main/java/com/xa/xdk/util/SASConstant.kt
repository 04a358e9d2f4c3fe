/*
 * Collects shared constants: fill and stroke colors, alpha levels, request header keys, status
 * codes, zoom levels and paging sizes. The color values are lazy, so parsing and the dimension
 * lookup run on first read and the result is cached after that. The check functions turn a Double
 * map zoom level into one of the SHOW status codes, and the two alpha helpers convert between a
 * 0–100 percentage and a 0–255 alpha value.
 */
package com.xa.xdk.util

import android.graphics.Color
import androidx.core.graphics.toColorInt
import com.xa.xdk.R
import kotlin.math.roundToInt
import vector.util.Res

/**圈地常量
 */
object SASConstant {

    /**默认填充颜色*/
    val landDefaultColor by lazy { "#A622D07E".toColorInt() }
    val facilityDefaultColor by lazy { "#FF4EA9F4".toColorInt() }
    /**透明度 */
    const val maxAlpha = 0xff

    /**65%*/
    val alpha65 by lazy { getIntPercentageColorAlpha(65) }
    /**
     * Each value is its percentage run through getIntPercentageColorAlpha: 60 gives 153, 40 gives
     * 102, 30 gives 77 after rounding 76.5, 20 gives 51 and 0 gives 0.
     */
    val alpha60 by lazy { getIntPercentageColorAlpha(60) }
    val alpha40 by lazy { getIntPercentageColorAlpha(40) }
    val alpha30 by lazy { getIntPercentageColorAlpha(30) }
    val alpha20 by lazy { getIntPercentageColorAlpha(20) }
    val alpha0 by lazy { getIntPercentageColorAlpha(0) }
    private const val APP_NAME = "xfarm"
    const val AUTHORIZATION =
        "YOUR_AUTHORIZATION"

    //requestHeader 用来标识云端链接的值
    const val HEADER_KEY_IS_CLOUD = "header_key_is_cloud"

    //requestHeader 请求类型(通过这个key设置通过 json 还是其他 types的请求)
    const val HEADER_KEY_CONTENT_TYPE = "header_key_content_type"

    const val HEADER_KEY_IGNORE_ORGANIZATION_ID = "header_key_ignore_organization_id"

    const val HEADER_KEY_CUSTOM_ORGANIZATION_ID = "org-id"

    const val CUSTOM_KEY_IGNORE_CHECK_STATUS = "custom_key_ignore_check_status"

    const val CUSTOM_KEY_FORCE_PORT = "custom_key_force_port"

    /**
     * True is stored as 0 and false as 1, with -1 as a separate invalid value, so the int cannot
     * be read as a plain boolean.
     */
    const val FACE_NORTH_FALSE = 0x0001
    const val FACE_NORTH_TRUE = 0x0000

    const val FACE_NORTH_INVALID = -1

    const val GEO_TYPE_FACILITY = 0x0002
    const val GEO_TYPE_LAND = 0x0001
    const val GEO_TYPE_INVALID = 0x0000

    /**离线设备*/
    const val DEVICE_STATUS_OFFLINE = 0x0002
    /**在线设备*/
    const val DEVICE_STATUS_ONLINE = 0x0001
    /**
     * Shares the value 0 with DEVICE_STATUS_SHOW_NONE, so a stored int alone cannot tell an
     * invalid online state from a hidden show level.
     */
    const val DEVICE_STATUS_INVALID = 0x0000
    /**不显示设备*/
    const val DEVICE_STATUS_SHOW_NONE = 0x0000
    /**12<=zoom<13级时，显示设备，不显示编号*/
    const val DEVICE_STATUS_SHOW_WITHOUT_TEXT = 0x0001
    /**zoom>=13级时，显示设备编号*/
    const val DEVICE_STATUS_SHOW_WITH_TEXT = 0x0002

    /**地块编号正常显示*/
    const val LAND_STATUS_SHOW_WITH_TEXT = 0x0001
    /**小于14级*/
    const val LAND_STATUS_SHOW_WITHOUT_TEXT = 0x0000
    /**地块在非编辑状态下显示边框*/
    const val LAND_STATUS_SHOW_BORDER = 0x0002

    /**设备、地块、设施不显示*/
    const val MARKER_STATUS_SHOW_NONE = 0x0000
    /**设备不显示编号、地块不显示边框、设施不显示图标*/
    const val MARKER_STATUS_SHOW_WITHOUT_TEXT = 0x0001
    /**设备显示编号、地块不显示边框、设施显示*/
    const val MARKER_STATUS_SHOW_WITH_TEXT = 0x0002
    /**仅地块显示边框、设施显示、设备不显示*/
    const val MARKER_STATUS_SHOW_BORDER = 0x0003

    const val KEY_FROM_HOME = "from_home"
    const val REGISTER_TYPE_SYSTEM = 0x0001
    const val REGISTER_TYPE_USER = 0x0002
    const val KEY_DEVICE_ID = "device_id"

    /**0初始化、2运行中、99结束*/
    const val IRRIGATION_PROJECT_STATUS_INIT = 0
    const val IRRIGATION_PROJECT_STATUS_RUNNING = 2
    const val IRRIGATION_PROJECT_STATUS_END = 99

    const val USER_STATE_LOGIN = 0x0001
    const val USER_STATE_LOGOUT = 0x0000

    const val ROLE_SUPER_ADMINISTRATOR = 0x0001
    const val ROLE_ADMINISTRATOR = 0x0002
    const val ROLE_MEMBER = 0x0003

    const val KEY_IS_REFRESH_TOKEN_FINISH = "_is_refresh_token_finish"
    const val KEY_REFRESH_TOKEN_TIME = "_refresh_token_time"

    const val DEFAULT_ZOOM_BOUND_PADDING = 48f

    const val MEDIA_TYPE_IMAGE = 0
    const val MEDIA_TYPE_VIDEO = 1

    const val DEFAULT_ORGANIZATION_NAME = "默认农场"
    const val DEFAULT_OLD_DATE = "1970-01-01 08:00:00"
    const val DEFAULT_OLD_TIME = "0"

    /**
     * Zoom levels are Double to match the level parameter of the check functions below.
     */
    const val FACILITY_ZOOM_LEVEL = 14.0
    const val MAX_ZOOM_LEVEL = 19.0

    const val LOCATION_FIX_ZOOM_LEVEL = 15.0
    const val LOCATION_FOLLOWING_ZOOM_LEVEL = 16.0

    const val DEFAULT_PAGE_SIZE = 50
    const val PRELOADING_SIZE = 2

    /**
     * The eight-digit form carries its own alpha byte of 0x88, while the six-digit form on the
     * next line is parsed as fully opaque.
     */
    val landFillErrorColor by lazy { "#88FF3B30".toColorInt() }
    val landStrokeErrorColor by lazy { "#FF3B30".toColorInt() }
    /**
     * The dimension lookup runs on first read and the result is cached.
     */
    val normalStrokeWidth by lazy { Res.getDimenOffset(R.dimen.dp_0_5) }
    /**
     * Unlike the other values, these are var, so any code can replace the default coordinates at
     * runtime.
     */
    var DEFAULT_LATITUDE: Double = 33.127432160586345
    var DEFAULT_LONGITUDE: Double = 120.72022168805586
    /**
     * Eight opaque colors held in a mutable ArrayList, so callers can change the shared list.
     */
    val colorList = arrayListOf(
            "#FFF84D87".toColorInt(),
            "#FFFF5252".toColorInt(),
            "#FFFE854F".toColorInt(),
            "#FFF7D132".toColorInt(),
            "#FFAEF759".toColorInt(),
            "#FF22D07E".toColorInt(),
            "#FF4EA9F4".toColorInt(),
            "#FF9A66FE".toColorInt()
    )

    /**
     *  * zoom<12级时，不显示设备
     * 12<=zoom<13级时，显示设备，不显示编号
     * zoom>=13级时，显示设备，显示编号
     */
    fun checkDeviceShowStatus(level: Double) = when {
        // For example, 11.9 gives SHOW_NONE, 12.5 gives SHOW_WITHOUT_TEXT and 13.0 gives
        // SHOW_WITH_TEXT; NaN fails both comparisons and lands in the else branch.
        level < 12 -> DEVICE_STATUS_SHOW_NONE
        level >= 12.0 && level < 13.0 -> DEVICE_STATUS_SHOW_WITHOUT_TEXT
        else -> DEVICE_STATUS_SHOW_WITH_TEXT
    }


    /**
     * Returns one of four bands: below 12, then 12 up to 13, then 13 up to 16, then 16 and above.
     * For example, 15.9 gives SHOW_WITH_TEXT and 16.0 gives SHOW_BORDER.
     */
    fun checkMarkerShowStatus(level: Double) = when {
        level < 12 -> MARKER_STATUS_SHOW_NONE
        level >= 12.0 && level < 13.0 -> MARKER_STATUS_SHOW_WITHOUT_TEXT
        level >= 13.0 && level < 16.0 -> MARKER_STATUS_SHOW_WITH_TEXT
        else -> MARKER_STATUS_SHOW_BORDER
    }


    /**
     *  * zoom<14级时，不显示地块编号
     * 14<=zoom<15级时，显示地块编号
     * zoom>=15级时，显示边框
     *
     * @param level zoom
     * @return LandShowStatus
     */
    fun checkLandShowStatus(level: Double): Int {
        // For example, 13.9 gives WITHOUT_TEXT (0), 14.5 gives WITH_TEXT (1) and 15.0 gives
        // SHOW_BORDER (2).
        return when {
            level < 14 -> LAND_STATUS_SHOW_WITHOUT_TEXT
            level >= 14.0 && level < 15.0 -> LAND_STATUS_SHOW_WITH_TEXT
            else -> LAND_STATUS_SHOW_BORDER
        }
    }

    /**
     * Returns bare 0 below zoom 16 and 1 at zoom 16 and above, not one of the named constants.
     */
    fun checkFarmLandShowStatus(level: Double): Int = if (level < 16) 0 else 1

    fun changeColorAlpha(alpha: Int, color: Int): Int {
        // The infix calls run left to right, so the color is masked to bits 24–31 and then shifted
        // down. This compares the current alpha byte with the requested one and returns the color
        // unchanged when they match.
        if (color.toLong() and 0xFF000000L shr 24 == alpha.toLong()) {
            return color
        }
        // Keeps the RGB bytes and replaces the alpha, so alpha 166 applied to 0xFF4EA9F4 gives
        // 0xA64EA9F4.
        return Color.argb(alpha, (color shr 16) and 0xFF, (color shr 8) and 0xFF, color and 0xFF)
    }

    /**
     *透明度百分比，传入参数0~100
     *
     * @param percentage 透明度百分比
     */
    fun getIntPercentageColorAlpha(percentage: Int): Int {
        // Scales the percentage to 0–255 and rounds it, so 65 gives 165.75, which becomes 166.
        return if (percentage < 0 || percentage > 100) {
            100
        } else {
            (255 * percentage / 100f).roundToInt()
        }
    }

    fun colorAlphaToIntPercentage(colorAlpha: Int): Int {
        // Scales back to a percentage, so 166 gives 65.1, which rounds to 65. A value outside
        // 0–255 is reported as 100.
        return if (colorAlpha < 0 || colorAlpha > 255) {
            100
        } else {
            (colorAlpha.toFloat() / 255 * 100).roundToInt()
        }
    }


    const val TAG_MAP = "map"
    const val TAG_ACTIVITY = "ActivityLog"
    const val TAG_NETWORK_LOG = "NetworkLog"
    /**
     * A 0–1 fraction, unlike alpha65, which is the same level expressed on the 0–255 scale.
     */
    const val DEFAULT_COLOR_ALPHA = 0.65
}
