package app.ui.license

/**
 * The ID-card quality SDK's part in the online licence, the one manager that LicenseManager holds
 * for it: it sends the request context that the SDK made for this device, under the SDK's version,
 * and takes the licence the server answers for it. LicenseVerifyJob also locks on this class while
 * the SDK makes that context.
 */
class QualityLicense {
    fun encode(context: String?): String = context.orEmpty()

    fun key(): String = "MegIDCardQuality 1.4.0A"

    fun parse(licence: String): String = licence
}
