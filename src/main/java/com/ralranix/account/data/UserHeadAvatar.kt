/*
 * Holds the avatar value that modifyAvatar copies into User after an upload.
 */
package com.ralranix.account.data

data class UserHeadAvatar(val avatar: String)
