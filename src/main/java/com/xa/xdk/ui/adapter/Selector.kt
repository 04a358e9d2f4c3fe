package com.xa.xdk.ui.adapter

/**
 * The adapters' selection keeper is the support kit's.
 */
typealias Selector = com.ralranix.support.basecompat.selector.Selector
