/*
 * Stand-in for RomPermission's (not served here) permission result: the permission's name and
 * whether it is granted, which RomPermission.check/checkAndRequest fill in.
 */
package com.rompermission.result

class Permission(val permission: String) {
    var permitted: Boolean = false
}
