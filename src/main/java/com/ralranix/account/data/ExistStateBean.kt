/*
 * Mutable holder for one exist flag, which stays false until something assigns it.
 */
package com.ralranix.account.data

class ExistStateBean {
    var exist: Boolean = false
}
