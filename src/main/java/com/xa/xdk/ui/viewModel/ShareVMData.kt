/*
 * Pairs a value with an id for sharing through ShareVM; recycle does nothing.
 */
package com.xa.xdk.ui.viewModel

class ShareVMData<T>(
    val id: Int,
    val data: T
) : IShareData {

    companion object {
        fun <T> of(id: Int, data: T): IShareData = ShareVMData(id, data)
    }

    override fun id(): Int = id

    override fun recycle() {

    }
}
