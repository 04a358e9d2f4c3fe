/*
 * Callback contract for a single notification on dismissal or cancellation.
 */
package com.ralranix.support.basecompat.app.listener

interface OnDismissOrCancelListener {
    fun onDismissOrCancel()
}
