/*
 * Represents a patrol label stored in table_patrol_label and synchronized as "patrolLabel";
 * RuntimeTransient and Transient fields hold UI state and a cached type name in memory only.
 * getGroupName looks up the label's type row through Db, and the companion builds a placeholder
 * that isAllLabel recognizes by id.
 */
package com.pellatra.db.model.entity.patrol

import android.util.Log
import com.pellatra.db.Db
import com.pellatra.db.RuntimeTransient
import com.pellatra.db.Table
import com.xa.farm.sync.model.entity.SyncEntity
import java.io.Serializable

/**
 * 巡礼标签实体
 */
@Table(name = "table_patrol_label")
class PatrolLabelEntity : SyncEntity(), Serializable {

    var id: String = ""

    //标签名
    var name: String = ""

    //标签来源
    var source: Int = 0

    //序号
    var orderNo: Int = 0

    //最近使用时间
    var recentlyUsedTime: Long = 0

    var typeId: String = ""

    //标签类型name
    @RuntimeTransient
    @Transient
    var typeName: String? = null

    //是否选中
    @RuntimeTransient
    @Transient
    var isSelected: Boolean = false

    //是否分组
    @RuntimeTransient
    @Transient
    var isGroup: Boolean = false

    override fun id(): String {
        return id
    }

    override fun syncDataFormat(): String {
        return "patrolLabel"
    }

    /**
     * 获取分组名词
     */
    fun getGroupName(): String {
        // The found name is cached in typeName so later calls skip the query; when no type row
        // matches, typeName stays null, the query repeats on the next call, and an empty string is
        // returned.
        if (typeName == null) {
            Log.e("CYC", "typeId")
            typeName = Db.sync { queryPatrolLabelTypeById(this@PatrolLabelEntity.typeId) }?.name
        }
        return typeName ?: ""
    }

    /**
     * 是否是全部标签
     */
    fun isAllLabel(): Boolean {
        return id == "-1"
    }

    companion object {

        fun needGroup(typeName: String) = typeName != "全部标签"

        fun mockAllLabel(): PatrolLabelEntity {
            return PatrolLabelEntity().apply {
                this.id = "-1"
                this.name = "标签"
            }
        }
    }
}
