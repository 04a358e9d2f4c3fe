/*
 * Registers every other class in this package as a sync provider at runtime.
 */
package com.pellatra.db.syncProvider

import com.xa.farm.sync.SyncManagerService
import com.xa.farm.sync.provider.ISyncProvider
import com.xa.xdk.util.ClassUtil

/**
 * 同步提供者注册器（扫描同包下的类并作为 ISyncProvider 注册）
 */
object SyncProviderRegister {

    /**
     * 自动注册同包下除自身以外的所有类
     */
    fun autoRegister() {
        ClassUtil.getClassNameListByPackageName(javaClass.`package`?.name ?: "")
            .forEach {
                // Every other class here needs a no-argument constructor and must implement
                // ISyncProvider, or this call throws.
                if (it != javaClass.name) {
                    SyncManagerService.registerProvider(Class.forName(it).newInstance() as ISyncProvider<*>)
                }
            }
    }
}
