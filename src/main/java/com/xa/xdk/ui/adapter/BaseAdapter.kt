package com.xa.xdk.ui.adapter

import vector.adapter.AdapterEx
import vector.adapter.ListViewHolderEx

/**
 * The module's single-layout list adapter.
 */
abstract class BaseAdapter<M, VH : ListViewHolderEx> : AdapterEx<M, VH>()
