/*
 * Holds an update flag and timestamp, defaulting to false and zero.
 */
package com.ralranix.auth.ui.poster

class PrivacyAgreementTimeBean {
    var isUpdate: Boolean = false
    var updateAt: Long = 0
}
