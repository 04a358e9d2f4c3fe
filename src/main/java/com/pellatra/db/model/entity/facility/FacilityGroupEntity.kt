package com.pellatra.db.model.entity.facility

import com.pellatra.db.Table
import com.xa.farm.sync.model.entity.SyncEntity

@Table(name = "table_facility_group")
class FacilityGroupEntity : SyncEntity() {

    /**
     * id		定位分组id
     * parentId	string	根节点时为null
     * parentIds	string	根节点为null
     * name	string	分组名称
     * sourceType	string	
     * facilityType	int	0:点，1:线，2：面，3：区域
     * facilityCount	int	
     */
    var id:String=""
    /**
     * Null on root groups, and parentIds is null there too.
     */
    var parentId: String?=null
    var parentIds: String?=null
    var name: String=""
    var sourceType: String=""
    /**
     * 0 point, 1 line, 2 polygon, 3 area.
     */
    var facilityType: Int=0
    var facilityCount: Int=0

    override fun id(): String = id

    override fun syncDataFormat(): String =  "facGroup"


}
