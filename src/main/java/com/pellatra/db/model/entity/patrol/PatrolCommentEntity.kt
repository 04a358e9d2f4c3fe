/*
 * Models one comment on a patrol log, stored in table_patrol_comment and synchronized as
 * "patrolLogComment", with Gson names pinned by SerializedName. getDisplayContext builds the shown
 * text from these fields: either the plain body, or a reply prefix whose target name is tinted
 * gray.
 */
package com.pellatra.db.model.entity.patrol

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.pellatra.db.R
import com.pellatra.db.Table
import com.google.gson.annotations.SerializedName
import com.xa.farm.sync.model.entity.SyncEntity
import vector.util.Res

/**
 * 留言操作实体
 */
@Table(name = "table_patrol_comment")
class PatrolCommentEntity : SyncEntity() {

    var id: String = ""

    @SerializedName("ownId")
    var ownId: String = ""

    @SerializedName("ownName")
    var ownName: String = ""

    @SerializedName("orgId")
    var orgId: String = ""

    @SerializedName("creatorId")
    var creatorId: String = ""

    @SerializedName("patrolLogId")
    var patrolLogId: String = ""

    @SerializedName("context")
    var context: String = ""

    @SerializedName("creator")
    var creator: String = ""

    @SerializedName("replyCommentId")
    var replyCommentId: String? = null

    @SerializedName("replyCommentName")
    var replyCommentName: String? = null

    @SerializedName("commentTime")
    var commentTime: Long = 0

    @SerializedName("createTime")
    var createTime: Long = 0

    override fun id(): String {
        return id
    }

    override fun syncDataFormat(): String {
        return "patrolLogComment"
    }

    /**
     * Replaces the body with a fixed deleted-notice text whenever isDelete() reports true, so both
     * display branches hide removed content.
     */
    private fun getFormatContext() = if (isDelete()) "该留言已删除" else context

    /**
     * 显示的留言文案
     */
    fun getDisplayContext(): SpannableString {
        // Null and empty replyCommentId both mean a top-level comment with no prefix.
        return if (replyCommentId.isNullOrEmpty()) {
            SpannableString(getFormatContext())
        } else {
            val reply = "回复"
            val name = "@$replyCommentName"
            val result = reply + name + ": " + getFormatContext()
            val string = SpannableString(result)
            // The span starts at 2 because the reply prefix is two characters; for
            // replyCommentName "Li", name is "@Li", so indices 2 to 5 color exactly "@Li".
            string.setSpan(
                ForegroundColorSpan(
                    Res.getColor(R.color.base_color_gray2)
                ), 2, name.length + 2, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            string
        }
    }

}
