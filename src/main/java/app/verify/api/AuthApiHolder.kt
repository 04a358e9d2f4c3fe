package app.verify.api

import com.qiniu.android.storage.Configuration
import com.ralranix.http.ServiceBuilder
import com.ralranix.http.logger.DefaultHttpLogger

object AuthApiHolder {
    /**
     * The certify server's address, a setting: the program's start points it at its server. It is
     * read once, when the service is built.
     */
    var baseUrl = "https://passport.example"

    /**
     * The Qiniu configuration of the photo uploads, a setting. Its default finds the upload host
     * from the upload token, as the SDK's own default does; it is built on first use, so the SDK
     * and its HTTP client are not set up at the app's start.
     */
    var uploadConfiguration: Configuration? = null
        get() = field ?: Configuration.Builder().build().also { field = it }

    /**
     * Built on the first getApi() call and reused after that. Kotlin's lazy is synchronized by
     * default, so only one instance is created.
     */
    private val apiLazy = lazy {
        ServiceBuilder(baseUrl)
            .setLogger(DefaultHttpLogger())
            .build(AuthApi2::class.java)
    }

    fun getApi(): AuthApi2 {
        return apiLazy.value
    }
}
