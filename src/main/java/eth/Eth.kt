/*
 * Builds dynamic proxies for service interfaces. Each call becomes a Request through
 * ServiceMethod, passes through the interceptor chain if there is one, and is turned by the
 * Provider into a Task wrapped in a NetworkObservable. The call itself starts no work; the task
 * runs when the returned observable is subscribed. Settings come from Builder, and newBuilder
 * copies them so a variant can be derived.
 */
package eth

import eth.interceptor.Interceptor
import eth.internal.InterceptorChain
import eth.internal.ServiceMethod

import java.lang.reflect.Proxy

import kotlin.reflect.KClass

class Eth private constructor(private val provider: Provider) {
    private var baseUrl: String? = null
    private var interceptors: List<Interceptor>? = null
    private var converters: List<Converter>? = null

    fun <T : Any> create(service: KClass<T>): T {
        return create(service.java)
    }

    fun <T> create(service: Class<T>): T {
        @Suppress("unchecked_cast")
        return Proxy.newProxyInstance(service.classLoader, arrayOf<Class<*>>(service)) { _, method, args ->
            val request = ServiceMethod.method(baseUrl, method, args)
            // An interceptor may replace the request. When the chain's response carries no
            // request, the original is kept; without interceptors, the request goes straight to
            // the provider.
            val r = interceptors?.let {
                val chain = InterceptorChain(it, 0, request)
                val response = chain.proceed(request)
                response.request ?: request
            } ?: request
            val task = provider.createTask<Any?>(r)
            // Each task gets the converter list, which is null when the builder had none.
            task.converters = this.converters
            NetworkObservable.create(task)
        } as T
    }

    fun cancelAll() {
        provider.cancelAll()
    }

    fun newBuilder(): Builder {
        return Builder().apply {
            baseUrl(this@Eth.baseUrl)
            this@Eth.interceptors?.forEach { this.addInterceptor(it) }
            this@Eth.converters?.forEach { this.addConverter(it) }
        }
    }

    class Builder {
        private var baseUrl: String? = null
        /**
         * The lazy lists allocate only when something is added. build hands over the list itself,
         * and only when it is non-empty, so an empty builder leaves null on Eth, and later
         * additions to this builder change the built Eth.
         */
        private val interceptorsDelegate = lazy { ArrayList<Interceptor>() }
        private val convertersDelegate = lazy { ArrayList<Converter>() }
        private val interceptors
            get() = interceptorsDelegate.value
        private val converters
            get() = convertersDelegate.value

        fun baseUrl(baseUrl: String?): Builder {
            this.baseUrl = baseUrl
            return this
        }

        fun addInterceptor(interceptor: Interceptor): Builder {
            this.interceptors.add(interceptor)
            return this
        }

        fun addConverter(converter: Converter): Builder {
            this.converters.add(converter)
            return this
        }

        fun build(provider: Provider): Eth {
            return Eth(provider).apply {
                this.baseUrl = this@Builder.baseUrl
                if (this@Builder.converters.isNotEmpty()) {
                    this.converters = this@Builder.converters
                }
                if (this@Builder.interceptors.isNotEmpty()) {
                    this.interceptors = this@Builder.interceptors
                }
            }
        }
    }
}
