/*
 * Abstract web view model base that adds nothing to WebViewModelEx.
 */
package com.xa.xdk.ui.viewModel

import vector.design.viewModel.WebViewModelEx

abstract class BaseWebViewModel : WebViewModelEx()
