/*
 * Open view model base that adds nothing to ViewModelEx.
 */
package com.xa.xdk.ui.viewModel

import vector.design.viewModel.ViewModelEx

open class BaseViewModel : ViewModelEx()
