/*
 * Abstract base that passes its group, child and adapter types straight to
 * LetterGroupListViewModelEx and adds no members.
 */
package com.xa.xdk.ui.viewModel

import vector.adapter.MultiGroupAdapterEx
import vector.design.viewModel.LetterGroupListViewModelEx
import vector.model.Group

abstract class BaseLetterGroupListViewModel<GROUP : Group<CHILD>, CHILD, A : MultiGroupAdapterEx<GROUP, CHILD, *>> :
    LetterGroupListViewModelEx<GROUP, CHILD, A>()
