/*
 * Contract with an integer id accessor and a recycle method for implementers.
 */
package com.xa.xdk.ui.viewModel

interface IShareData {
    fun id(): Int
    fun recycle()
}
