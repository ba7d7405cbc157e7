/*
 * Fetches a URL through Retrofit on the io scheduler, writes the response body to a given file and
 * reports to a reactive-streams Subscriber. The init block must first build the OkHttp client,
 * with a progress interceptor around the listener, and the Retrofit instance that downloadMedia
 * uses. In downloadMedia, doOnNext writes the file first, so the subscriber's onNext runs after
 * the write, on the computation scheduler, with a stream that is already closed. Errors reach the
 * subscriber on the thread where they occur, while onComplete is moved to the main thread.
 */
package com.valmero.seller.utils

import android.annotation.SuppressLint
import android.util.Log

import com.valmero.seller.BuildConfig
import com.valmero.seller.api.SellerService

import com.orhanobut.logger.Logger

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.TimeUnit

import org.reactivestreams.Subscriber

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * The listener must be non-null. Otherwise the init block fails, retrofit is never set, and
 * downloadMedia reports the error to the subscriber.
 */
class DownloadAPI(listener: DownloadProgressListener?) {
    lateinit var retrofit: Retrofit
    @SuppressLint("CheckResult")
    fun downloadMedia(url: String, file: File?, subscriber: Subscriber<InputStream>) {

        try {

            val service: SellerService =  retrofit.create(SellerService::class.java)
            // Download on the io scheduler, map the body to a stream and write it to the file
            val flowable = service.downloadFile(url).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                    .map { responseBody -> responseBody.byteStream() }
                    .observeOn(Schedulers.computation())
            flowable.doOnNext(
                    Consumer<InputStream> { inputStream ->
                        try {
                            // An IOException from the write is printed and passed on as an error.
                            if (file != null) writeFile(file, inputStream)
                        } catch (e: IOException) {
                            e.printStackTrace()
                            throw e
                        }
                    },
                    )
                    .subscribe(
                            { inputStream -> subscriber.onNext(inputStream) },
                            { throwable -> subscriber.onError(throwable) },
                            { AndroidSchedulers.mainThread().scheduleDirect { subscriber.onComplete() } },
                            Functions.emptyConsumer())
        }catch (exp:Exception){
            // Only the message is logged here; the stack trace is dropped.
            Logger.d("Inside catch "+exp.message)
            subscriber.onError(exp)

        }


    }

    @Throws(FileNotFoundException::class)
    fun writeFile(file: File, inputStream: InputStream) {
        // use closes both streams even if copyTo throws, so the InputStream handed on to the
        // subscriber afterwards is already closed and read to its end.
        file.outputStream().use { fileOut ->
            inputStream.use { fileIn ->
                fileIn.copyTo(fileOut)
            }
        }
    }

    companion object {
        private const val TAG = "DownloadAPI"

        /**
         * Seconds, applied only to connecting; read and write timeouts keep OkHttp's defaults.
         */
        private const val DEFAULT_TIMEOUT = 90
    }

    init {
        try {
            // At BODY level the interceptor logs headers and response bodies through Log.d under
            // the DownloadAPI tag.
            val httpLoggingInterceptor = HttpLoggingInterceptor { s: String -> Log.d(TAG, s) }.setLevel(HttpLoggingInterceptor.Level.BODY)
            // It is added before the logging interceptor, which makes it the outer of the two
            // application interceptors.
            val downloadProgressInterceptor = DownloadProgressInterceptor(listener!!)
            val okHttpClient = OkHttpClient.Builder()
                    .addInterceptor(downloadProgressInterceptor)
                    .addInterceptor(httpLoggingInterceptor)
                    .retryOnConnectionFailure(true)
                    .connectTimeout(DEFAULT_TIMEOUT.toLong(), TimeUnit.SECONDS).build()
            val mBuilder = Retrofit.Builder()
            // The base url is ignored, the downloaded url carries its own
            mBuilder.baseUrl(BuildConfig.CHATIO_BASE_URL)
            mBuilder.client(okHttpClient)
            mBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            retrofit = mBuilder.build()
        } catch (exp: Exception) {
        }
    }
}
