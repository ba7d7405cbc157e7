/*
 * OkHttp interceptor that rebuilds each request with a URL produced by an unmodified builder of
 * its own URL, then continues the chain.
 */
package com.valmero.seller.api

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class RequestInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val urlBuilder = request.url.newBuilder()
        val url = urlBuilder.build()
        val rebuiltRequest = request.newBuilder().url(url).build()
        return chain.proceed(rebuiltRequest)
    }
}
