package com.xa.farm.sync

import com.xa.farm.sync.provider.ISyncProvider

/**
 * Holds the sync providers, one per format key.
 */
object SyncManagerService {
    private val providerMap = LinkedHashMap<String, ISyncProvider<*>>()

    /** The registered providers by format key. */
    val providers: Map<String, ISyncProvider<*>>
        get() = providerMap

    fun registerProvider(provider: ISyncProvider<*>) {
        providerMap[provider.format()] = provider
    }
}
