package com.pellatra.db.model.entity.facility

import com.pellatra.db.Table
import com.xa.farm.sync.model.entity.SyncEntity

@Table(name = "table_custom_facility")
class CustomFacilityEntity : SyncEntity() {

    /**
     * groupId	facGroup	查询设施分组列表
     * string
     * groupPath	string
     * id		自定义设施的id
     * name	string	name	自定义设施的名称
     * iconUrl	string	imageUrl	未选择时的图层的url
     * simpleIconUrl	string	selectImageUrl	选择时的图层的url
     * extent	string		设施类型如果为点状需要用“|”分割出经纬度和高程
     * extentType	int		图层类型 点（0）、线（1）、面（2）
     * color	string		点，线，面颜色
     * lineWidth	int		线宽，点和面类型也要传
     * area	double		面积
     * assistExtent	string		面类型时需要添加center坐标（“|”分割，lon在前，lat在后）
     */

    var id:String=""
    var groupId: String?=null
    var groupPath: String?=null
    var name:String=""
    var iconUrl: String?=null
    var simpleIconUrl: String?=null
    /**
     * For point facilities, longitude, latitude and elevation are joined with "|".
     */
    var extent: String?=null
    /**
     * 0 point, 1 line, 2 polygon, as listed above.
     */
    var extentType: Int=0
    var color: String?=null
    /**
     * Sent for every extentType, points and polygons included.
     */
    var lineWidth: Int?=null
    var area: Double?=null
    /**
     * Polygons only: the center as lon|lat, longitude first.
     */
    var assistExtent: String?=null

    override fun id(): String = id

    override fun syncDataFormat(): String =  "customFac"
}
