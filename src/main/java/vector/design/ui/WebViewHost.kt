/*
 * Host contract: set up from an initializer, load URLs with optional headers, and navigate back or
 * forward.
 */
package vector.design.ui

interface WebViewHost {
    fun initWebHost(
            initializer: WebHostInitializer
    )

    fun loadUrl(url: String)
    fun loadUrl(url: String, headers: MutableMap<String, String>)
    fun canGoBack(): Boolean
    fun goBack()
    fun canGoForward(): Boolean
    fun goForward()
}
