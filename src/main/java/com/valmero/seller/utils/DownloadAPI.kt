package com.valmero.seller.utils

import android.annotation.SuppressLint
import android.util.Log

import com.valmero.seller.BuildConfig
import com.valmero.seller.api.SellerService

import d.h.a.e_2

import f.a.p.c_2
import f.a.q.e.b.l_2
import f.a.t.a

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.TimeUnit

import m.b.b_2

import o.z

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * The listener must be non-null. Otherwise the init block fails, retrofit is never set, and
 * downloadMedia only logs.
 */
class DownloadAPI(listener: DownloadProgressListener?) {
    lateinit var retrofit: z
    @SuppressLint("CheckResult")
    fun downloadMedia(url: String, file: File?, subscriber: b_2<InputStream>) {

        try {

            val service: SellerService =  retrofit.b(SellerService::class.java)
            // Download on the io scheduler, map the body to a stream and write it to the file
            val flowable = l_2(service.downloadFile(url).g(a.b), a.b)
                    .b { responseBody -> responseBody.byteStream() }
                    .c(a.a_4)
            f.a.q.e.b.c_2(flowable,
                    c_2<InputStream> { inputStream ->
                        try {
                            // An IOException from the write is caught here and only printed.
                            if (file != null) writeFile(file, inputStream)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    },
                    f.a.q.b.a.c, f.a.q.b.a.b, f.a.q.b.a.b)
                    .d(
                            { inputStream -> subscriber.onNext(inputStream) },
                            { throwable -> subscriber.onError(throwable) },
                            f.a.q.b.a.b,
                            f.a.q.b.a.c)
        }catch (exp:Exception){
            e_2.a("Inside catch "+exp.message)

        }


    }

    /**
     * use closes both streams even when copyTo throws, so the input stream is consumed and closed
     * here.
     */
    @Throws(FileNotFoundException::class)
    fun writeFile(file: File, inputStream: InputStream) {
        file.outputStream().use { fileOut ->
            inputStream.use { fileIn ->
                fileIn.copyTo(fileOut)
            }
        }
    }

    companion object {
        private const val TAG = "DownloadAPI"

        /**
         * This applies only to the connect timeout. Read and write timeouts keep the OkHttp
         * defaults.
         */
        private const val DEFAULT_TIMEOUT = 90
    }

    init {
        try {
            val httpLoggingInterceptor = HttpLoggingInterceptor { s: String -> Log.d(TAG, s) }.setLevel(HttpLoggingInterceptor.Level.BODY)
            val downloadProgressInterceptor = DownloadProgressInterceptor(listener!!)
            // Application interceptors run in the order they are added, so the progress
            // interceptor wraps the response the logger returns.
            val okHttpClient = OkHttpClient.Builder()
                    .addInterceptor(downloadProgressInterceptor)
                    .addInterceptor(httpLoggingInterceptor)
                    .retryOnConnectionFailure(true)
                    .connectTimeout(DEFAULT_TIMEOUT.toLong(), TimeUnit.SECONDS).build()
            val mBuilder = z.b_2()
            // The base url is ignored, the downloaded url carries its own
            mBuilder.b(BuildConfig.CHATIO_BASE_URL)
            mBuilder.d(okHttpClient)
            mBuilder.e.add(o.e0.a.g_2.b())
            retrofit = mBuilder.c()
        } catch (exp: Exception) {
        }
    }
}
