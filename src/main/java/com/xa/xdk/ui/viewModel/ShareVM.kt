/*
 * Keeps one registry for the whole process, keyed by ShareVM instance, that maps ids to
 * IShareData, so data one ViewModel shares can be read by id elsewhere. share files entries under
 * the calling ViewModel. get, obtain and has search across all ViewModels in the order they first
 * shared. onCleared recycles and drops that ViewModel's entries.
 */
package com.xa.xdk.ui.viewModel

import androidx.lifecycle.ViewModel
import vector.ext.isNull

/**
 * 两个Activity间传递数据
 * 通过ShareVM.get(id)
 *
 */
class ShareVM : ViewModel() {
    companion object {

        /**
         * 存放接收来自所有ViewModel的ShareData
         */
        private val dataOuterMap = LinkedHashMap<ShareVM, HashMap<Int, IShareData>>()

        /**
         * 获取全局最新的vmId对应的ShareData
         * 优先返回后绑定的ViewModel来的数据
         */
        fun <Data : IShareData> get(id: Int): Data? {
            // Walks the maps from the latest registered ViewModel back and skips maps without the
            // id, so if A then B both share id 5, B's data is returned.
            for (dataMap in dataOuterMap.values.reversed()) {
                return dataMap[id] as Data? ?: continue
            }

            return null
        }

        /**
         * 只查找最早绑定的ViewModel中id对应的数据
         */
        fun obtain(id: Int): IShareData? {
            for (dataMap in dataOuterMap.values) {
                // Returns on the first map whatever it holds for the id, null included, so later
                // maps are never checked.
                return dataMap[id]
            }
            return null
        }

        /**
         * 判断是否已注册过此vmId的数据
         */
        fun has(id: Int): Boolean {
            return dataOuterMap.values.any {
                it.containsKey(id)
            }
        }

        /**
         * 删除指定ViewModel下vmId对应的数据
         */
        fun delete(sm: ShareVM, data: IShareData) {
            delete(sm, data.id())
        }

        /**
         * 删除指定ViewModel下vmId对应的数据
         */
        fun delete(sm: ShareVM, id: Int) {
            // Recycles the removed entry; an unknown ViewModel or id does nothing.
            dataOuterMap[sm]?.remove(id)?.recycle()
        }
    }

    /**
     * 添加一个ShareData
     *
     * 相同vmViewModelId的ShareData只会有一个,因此添加时先刪除已有的相同vmViewModelId的data
     */
    fun share(data: IShareData) {
        // Recycles any earlier entry with the same id. The ViewModel's place in the order is fixed
        // by its first share and never moves on later shares.
        delete(this, data.id())
        if (dataOuterMap[this].isNull) {
            dataOuterMap.put(this, HashMap())
        }
        dataOuterMap[this]?.put(data.id(), data)
    }

    override fun onCleared() {
        super.onCleared()

        dataOuterMap[this]?.entries?.let {
            val iter = it.iterator()

            while (iter.hasNext()) {
                iter.next().value.recycle()
                iter.remove()
            }
        }

        dataOuterMap.remove(this)
    }
}
