/*
 * Holds process-wide settings in a singleton whose fields any code may reassign at runtime; each
 * starts at a default, and the nested data classes group related text fields.
 */
package com.ralranix.auth.config

object AuthConfig {
    var isCheckPermission: Boolean = false
    var permissions: Array<String> = arrayOf()
    var permissionName: String = ""

    var isUserNameLogin = false

    var isIdentityEnable: Boolean = true

    var posterFromClient: String = ""

    /**
     * Stays null until some code assigns one.
     */
    var statuteGuide: StatuteGuide? = null

    var agreementPolicy: AgreementPolicyData? = null

    data class AgreementPolicyData(
        val agreementTxt: String,
        val agreementUrl: String,
        val policyTxt: String,
        val policyUrl: String
    )

    data class StatuteGuide(
        val title: String,
        val descHtmlStr: String,
        val updatedDescHtmlStr: String,
        val disagreeDescHtmlStr: String
    )

}
