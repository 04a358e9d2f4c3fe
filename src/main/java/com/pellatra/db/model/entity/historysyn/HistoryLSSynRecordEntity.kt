/*
 * Plain holder for one history sync record, with strings defaulting to empty and only errorMsg
 * nullable; unlike the entities, it has no table annotation or sync behaviour.
 */
package com.pellatra.db.model.entity.historysyn

/**
 * 历史同步记录
 */
class HistoryLSSynRecordEntity {
    var id: String = ""
    var fileUuid: String = ""
    var dataType: String = ""
    var operType = 0
    var operatorId: String = ""
    var operatorName: String = ""
    var orgId: String = ""
    var operatorTime: Long = 0
    var status = 0
    var errorLog: String = ""
    var modifiedTime: Long = 0
    var syncTime: Long = 0
    var data: String = ""
    var errorMsg: String? = null
}
