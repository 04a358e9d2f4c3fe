/*
 * Same adapter shape for MemberEntity: each method except format resolves the farm database with
 * Db.get(farmId) and hands one member query, insert or rollback to it through sync.
 */
package com.pellatra.db.syncProvider

import com.pellatra.db.Db
import com.pellatra.db.model.entity.member.MemberEntity
import com.xa.farm.sync.provider.ISyncProvider

import io.reactivex.Flowable

class MemberSynProvider:ISyncProvider<MemberEntity> {
    override fun queryToBeSyncList(farmId: String, callback: (List<MemberEntity>) -> Unit) {
        callback(Db.get(farmId).sync{it.queryToBeSyncMemberEntityList()})
    }

    override fun watch(farmId: String): Flowable<List<MemberEntity>> {
        return Db.get(farmId).sync{it.queryToBeSyncMemberEntityListFlowable()}
    }

    override fun update(farmId: String, syncList: List<MemberEntity>) {
        Db.get(farmId).sync{it.insertMemberEntityList(syncList)}
    }

    override fun updateSyncingAndSyncFailToBeSync(farmId: String) {
        Db.get(farmId).sync { it.rollbackToBeSyncMemberEntity() }
    }

    override fun format(): String {
        // The key is "account" rather than a member-based name, so any code comparing against
        // format must use this exact string.
        return "account"
    }
}
