/*
 * Mutable holder for one real_name integer, which starts at 1 unless overwritten.
 */
package com.ralranix.account.data

class IdAuthRequiredBean {
    var real_name: Int = 1
}
