/*
 * Abstract base that passes its group, child and adapter types straight to GroupListViewModelEx
 * without adding members.
 */
package com.xa.xdk.ui.viewModel

import vector.adapter.MultiGroupAdapterEx
import vector.design.viewModel.GroupListViewModelEx
import vector.model.Group

abstract class BaseGroupListViewModel<GROUP : Group<CHILD>, CHILD, A : MultiGroupAdapterEx<GROUP, CHILD, *>> :
    GroupListViewModelEx<GROUP, CHILD, A>()
