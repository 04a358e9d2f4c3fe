/*
 * Project base binding a BaseViewModel subtype through VpFragEx; it adds no members.
 */
package com.xa.xdk.ui.frag

import com.xa.xdk.ui.viewModel.BaseViewModel

import vector.design.ui.frag.VpFragEx

abstract class BaseVpFrag<VM : BaseViewModel> : VpFragEx<VM>()
