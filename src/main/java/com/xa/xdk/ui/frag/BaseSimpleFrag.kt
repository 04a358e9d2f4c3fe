/*
 * Project base for simple fragments; it adds nothing to SimpleFragEx.
 */
package com.xa.xdk.ui.frag

import vector.design.ui.frag.SimpleFragEx

abstract class BaseSimpleFrag : SimpleFragEx() {
}
