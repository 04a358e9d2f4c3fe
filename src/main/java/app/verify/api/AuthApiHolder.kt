package app.verify.api

import com.ralranix.http.ServiceBuilder
import com.ralranix.http.logger.DefaultHttpLogger

object AuthApiHolder {
    /**
     * Built on the first getApi() call and reused after that. Kotlin's lazy is synchronized by
     * default, so only one instance is created.
     */
    private val apiLazy = lazy {
        ServiceBuilder("https://passport.example")
            .setLogger(DefaultHttpLogger())
            .build(AuthApi2::class.java)
    }

    fun getApi(): AuthApi2 {
        return apiLazy.value
    }
}
