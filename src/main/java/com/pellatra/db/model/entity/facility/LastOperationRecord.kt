/*
 * Records the last operation run on a facility, with status taking one of the companion constants.
 */
package com.pellatra.db.model.entity.facility

import java.io.Serializable

class LastOperationRecord : Serializable {
    companion object {
        // 执行中
        const val RUNING = 0;
        // 执行成功
        const val SUCCESS = 1;
        // 执行失败
        const val FAIL = 2;
        // 巡检工单执行中
        const val PLAN_EXECUTION = 3;
    }
    var executeTime: Long = 0
    var id: String = ""
    var code: String = ""
    /**
     * The default of -1 matches none of the constants, so it means no status has been set.
     */
    var status: Int = -1
    var value: String = ""
    var name: String = ""
}
