/*
 * Gives each named event a distinct integer id, for code elsewhere to pass and compare as event
 * codes. The ids come from one private counter that the singleton's initializers advance in
 * declaration order. The first property gets 1, the next 2, and so on, with each later property
 * one higher. No id is stored as a literal. So a value depends only on its position in the list:
 * adding, removing or reordering entries renumbers every id below that point.
 */
package com.xa.xdk

/**
 * A Kotlin object is built once, on first access, and runs its property initializers top to
 * bottom. Each `val X = ++eventId` increments the counter and then reads it. For example,
 * UPDATE_NICKNAME gets 1, UPDATE_IOT_DEVICE_LIST gets 2 and NETWORK_TOKEN_INVALID gets 3. Because
 * every id is read after a fresh increment, the ids rise strictly, no two are equal, and none is
 * 0. The ids are computed at run time rather than declared `const`, so they exist only as fields
 * of this object. Ids can shift between builds if the list changes, so they should not be saved or
 * exchanged with anything that may see a differently ordered list.
 */
object EventId {

    /**
     * Counter shared by every id initializer below. It must stay declared above them, since
     * initializers run in textual order and each one reads the value this line sets. Starting at 0
     * with a pre-increment makes the first id 1. After initialization the counter holds the last
     * id handed out, which is the value of SYNC_DOWNLOAD_MAP_SUCCESS. It is private and is changed
     * only by the `++eventId` initializers, which run once while the object is built. New entries
     * belong at the end of the list so that existing ids keep their numbers.
     */
    private var eventId = 0

    /**
     * UPDATE_NICKNAME
     */
    val UPDATE_NICKNAME = ++eventId

    /**
     * UPDATE_IOT_DEVICE_LIST
     */
    val UPDATE_IOT_DEVICE_LIST = ++eventId

    /**
     * NETWORK_TOKEN_INVALID
     */
    val NETWORK_TOKEN_INVALID = ++eventId

    /**
     * UPDATE_FARM_MAP_LAYER_TYPE
     */
    val UPDATE_FARM_MAP_LAYER_TYPE = ++eventId

    /**
     * UPDATE_MAIN_BOTTOM_BAR_VISIBILITY
     */
    val UPDATE_MAIN_BOTTOM_BAR_VISIBILITY = ++eventId

    /**
     * HIDE_MAIN_FIX_FARM_BUTTON
     */
    val HIDE_MAIN_FIX_FARM_BUTTON = ++eventId

    /**
     * MAIN_LOGIC_LOCAL_CHANGED
     */
    val MAIN_LOGIC_LOCAL_CHANGED = ++eventId

    /**
     * UPDATE_FARM_MAP_REGION_LAYER
     */
    val UPDATE_FARM_MAP_REGION_LAYER = ++eventId

    /**
     * SHOW_BACK_FARM_BUTTON
     */
    val SHOW_BACK_FARM_BUTTON = ++eventId

    /**
     * FARM_REFRESH_DATA
     */
    val FARM_REFRESH_DATA = ++eventId

    /**
     * GOTO_FARM_LIST_PAGE
     */
    val GOTO_FARM_LIST_PAGE = ++eventId

    /**
     * UPDATE_NEW_MESSAGE_COUNT
     */
    val UPDATE_NEW_MESSAGE_COUNT = ++eventId

    /**
     * REFRESH_FARM_WORK_TASK_LIST
     */
    val REFRESH_FARM_WORK_TASK_LIST = ++eventId

    /**
     * REQUEST_NEW_MESSAGE_COUNT
     */
    val REQUEST_NEW_MESSAGE_COUNT = ++eventId

    /**
     * LOGIN_STATUS_CHANGE
     */
    val LOGIN_STATUS_CHANGE = ++eventId

    /**
     * USER_FARM_CHANGE
     */
    val USER_FARM_CHANGE = ++eventId

    /**
     * USER_CHANGE
     */
    val USER_CHANGE = ++eventId

    /**
     * UPDATE_FARM_DEVICE_LIST
     */
    val UPDATE_FARM_DEVICE_LIST = ++eventId

    /**
     * DELETE_DEVICE
     */
    val DELETE_DEVICE = ++eventId

    /**
     * FARM_WORK_UPDATE_GEO
     */
    val FARM_WORK_UPDATE_GEO = ++eventId

    /**
     * FARM_WORK_REFRESH
     */
    val FARM_WORK_REFRESH = ++eventId

    /**
     * SCHEDULE_CREATE_SUCCESS
     */
    val SCHEDULE_CREATE_SUCCESS = ++eventId

    /**
     * FARM_WORK_UPDATE_HEIGHT
     */
    val FARM_WORK_UPDATE_HEIGHT = ++eventId

    /**
     * SELECT_MATERIAL
     */
    val SELECT_MATERIAL = ++eventId

    /**
     * FARM_LAND_DETAIL_UPDATE_HEIGHT
     */
    val FARM_LAND_DETAIL_UPDATE_HEIGHT = ++eventId

    /**
     * SELECT_BEAR
     */
    val SELECT_BEAR = ++eventId

    /**
     * UPDATE_COST_TYPE_DATA
     */
    val UPDATE_COST_TYPE_DATA = ++eventId

    /**
     * UPDATE_COST_LIST_DATA
     */
    val UPDATE_COST_LIST_DATA = ++eventId

    /**
     * GO_TO_FARM_WORK_TAB
     */
    val GO_TO_FARM_WORK_TAB = ++eventId

    /**
     * UPDATE_FARM_LAND_BEHAVIOR_DRAGGABLE
     */
    val UPDATE_FARM_LAND_BEHAVIOR_DRAGGABLE = ++eventId

    /**
     * GO_TO_LAND_FARM_WORK_TAB
     */
    val GO_TO_LAND_FARM_WORK_TAB = ++eventId

    /**
     * UPDATE_LATEST_PATROL
     */
    val UPDATE_LATEST_PATROL = ++eventId

    /**
     * DELETE_LAND_LIST_FINISH
     */
    val DELETE_LAND_LIST_FINISH = ++eventId

    /**
     * GEO_CHANGE_COLOR
     */
    val GEO_CHANGE_COLOR = ++eventId

    /**
     * GO_TO_CREATE_LAND_PAGE
     */
    val GO_TO_CREATE_LAND_PAGE = ++eventId

    /**
     * REQUEST_IMPORT_PERSONAL_LAND
     */
    val REQUEST_IMPORT_PERSONAL_LAND = ++eventId

    /**
     * LOCATE_MAP_BY_LAND_LIST
     */
    val LOCATE_MAP_BY_LAND_LIST = ++eventId

    /**
     * CREATE_LAND_FINISH
     */
    val CREATE_LAND_FINISH = ++eventId

    /**
     * UPDATE_LAND_FINISH
     */
    val UPDATE_LAND_FINISH = ++eventId

    /**
     * TOGGLE_HD_MAP
     */
    val TOGGLE_HD_MAP = ++eventId

    /**
     * TOGGLE_RAIN_RADAR
     */
    val TOGGLE_RAIN_RADAR = ++eventId

    /**
     * UPDATE_TAB_POSITION
     */
    val UPDATE_TAB_POSITION = ++eventId

    /**
     * SELECT_GEO_IN_MAIN_MAP
     */
    val SELECT_GEO_IN_MAIN_MAP = ++eventId

    /**
     * IMPORT_PERSONAL_LAND_LIST_FINISH
     */
    val IMPORT_PERSONAL_LAND_LIST_FINISH = ++eventId

    /**
     * CANCEL_SELECT_LAND
     */
    val CANCEL_SELECT_LAND = ++eventId

    /**
     * GOTO_EDIT_LAND_PAGE
     */
    val GOTO_EDIT_LAND_PAGE = ++eventId

    /**
     * SHOW_LAND_DETAIL_DIALOG
     */
    val SHOW_LAND_DETAIL_DIALOG = ++eventId

    /**
     * FARM_IOT_DEVICE_SELECT
     */
    val FARM_IOT_DEVICE_SELECT = ++eventId

    /**
     * FARM_DEVICE_REFRESH
     */
    val FARM_DEVICE_REFRESH = ++eventId

    /**
     * FARM_DELETE_DEVICE
     */
    val FARM_DELETE_DEVICE = ++eventId

    /**
     * SHOW_LAND_DEVICE
     */
    val SHOW_LAND_DEVICE = ++eventId

    /**
     * REFRESH_HD_MAP
     */
    val REFRESH_HD_MAP = ++eventId

    /**
     * FARM_FACILITY_REFRESH
     */
    val FARM_FACILITY_REFRESH = ++eventId

    /**
     * FARM_CUSTOM_FACILITY_RENAME
     */
    val FARM_CUSTOM_FACILITY_RENAME = ++eventId

    /**
     * FARM_IRRIGATION_FACILITY_RENAME
     */
    val FARM_IRRIGATION_FACILITY_RENAME = ++eventId

    /**
     * GO_TO_CREATE_FACILITY_PAGE
     */
    val GO_TO_CREATE_FACILITY_PAGE = ++eventId

    /**
     * UPDATE_FACILITY_LIST_FINISH
     */
    val UPDATE_FACILITY_LIST_FINISH = ++eventId

    /**
     * CREATE_FACILITY
     */
    val CREATE_FACILITY = ++eventId

    /**
     * UPDATE_FACILITY
     */
    val UPDATE_FACILITY = ++eventId

    /**
     * DELETE_CUSTOM_FACILITY
     */
    val DELETE_CUSTOM_FACILITY = ++eventId

    /**
     * DELETE_IRRIGATION_FACILITY
     */
    val DELETE_IRRIGATION_FACILITY = ++eventId

    /**
     * GOTO_EDIT_CUSTOM_FACILITY_PAGE
     */
    val GOTO_EDIT_CUSTOM_FACILITY_PAGE = ++eventId

    /**
     * GOTO_EDIT_IRRIGATE_FACILITY_PAGE
     */
    val GOTO_EDIT_IRRIGATE_FACILITY_PAGE = ++eventId

    /**
     * REFRESH_CUSTOM_FACILITY_OVERLAY
     */
    val REFRESH_CUSTOM_FACILITY_OVERLAY = ++eventId

    /**
     * REMOTE_SWITCH_TOGGLE
     */
    val REMOTE_SWITCH_TOGGLE = ++eventId

    /**
     * FERTILIZER_SWITCH_TOGGLE
     */
    val FERTILIZER_SWITCH_TOGGLE = ++eventId

    /**
     * SELECT_CUSTOM_FACILITY
     */
    val SELECT_CUSTOM_FACILITY = ++eventId

    /**
     * CANCEL_SELECT_CUSTOM_FACILITY
     */
    val CANCEL_SELECT_CUSTOM_FACILITY = ++eventId

    /**
     * SELECT_IRRIGATION_FACILITY
     */
    val SELECT_IRRIGATION_FACILITY = ++eventId

    /**
     * CANCEL_SELECT_IRRIGATION_FACILITY
     */
    val CANCEL_SELECT_IRRIGATION_FACILITY = ++eventId

    /**
     * TOGGLE_FACILITY_SHOW
     */
    val TOGGLE_FACILITY_SHOW = ++eventId

    /**
     * TOGGLE_LAND_HOME_PAGE
     */
    val TOGGLE_LAND_HOME_PAGE = ++eventId

    /**
     * TOGGLE_FACILITY_HOME_PAGE
     */
    val TOGGLE_FACILITY_HOME_PAGE = ++eventId

    /**
     * SWITCH_FACILITY_LAYER
     */
    val SWITCH_FACILITY_LAYER = ++eventId

    /**
     * UPDATE_FACILITY_LIST_TYPE
     */
    val UPDATE_FACILITY_LIST_TYPE = ++eventId

    /**
     * SYNC_CUSTOM_FACILITY_LIST
     */
    val SYNC_CUSTOM_FACILITY_LIST = ++eventId

    /**
     * UPDATE_MAP_ZOOM_LEVEL
     */
    val UPDATE_MAP_ZOOM_LEVEL = ++eventId

    /**
     * GO_CREATE_FARM
     */
    val GO_CREATE_FARM = ++eventId

    /**
     * GO_MODIFY_FARM_BOUND
     */
    val GO_MODIFY_FARM_BOUND = ++eventId

    /**
     * BIND_LOCAL_SERVER_SUCCESS
     */
    val BIND_LOCAL_SERVER_SUCCESS = ++eventId

    /**
     * UPDATE_SIDE_ME_UI
     */
    val UPDATE_SIDE_ME_UI = ++eventId

    /**
     * REFRESH_LAND_OVERLAY
     */
    val REFRESH_LAND_OVERLAY = ++eventId

    /**
     * SYNC_UPLOAD_PROGRESS
     */
    val SYNC_UPLOAD_PROGRESS = ++eventId

    /**
     * SYNC_UPLOAD_SUCCESS
     */
    val SYNC_UPLOAD_SUCCESS = ++eventId

    /**
     * SYNC_DOWNLOAD_MAP_SUCCESS
     */
    val SYNC_DOWNLOAD_MAP_SUCCESS = ++eventId

}
