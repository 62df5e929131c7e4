/*
 * Builds Retrofit service proxies that share one lazily created OkHttp client with fixed connect
 * and read timeouts. Each base URL first passes through Constants.address. The manager objects
 * differ only in the base URL they hand to createRetrofitApi.
 */
package com.dorratia.standard.common

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

private const val DATA_CENTER = "http://203.0.113.10:19008/"

/**
 * 带 token 请求头的网络框架，地址经 Constants.address 设置
 */
private val tokenClient: OkHttpClient by lazy {
    OkHttpClient.Builder()
        .addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("token", Constants.TOKEN).build())
        }
        .connectTimeout(10L, TimeUnit.SECONDS)
        .readTimeout(30L, TimeUnit.SECONDS)
        .build()
}

internal fun <T> createRetrofitApi(clazz: Class<T>, baseUrl: String): T =
    Retrofit.Builder().baseUrl(Constants.address(baseUrl))
        .client(tokenClient)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()
        .create(clazz)

/**
 * key 为完整地址时用该地址，否则用数据中心
 */
object RetrofitManager {
    // A key starting with "http" becomes the base URL itself, and any other key, including an
    // empty one, falls back to the data center. Retrofit rejects a base URL that does not end in
    // '/'.
    fun <T> createApi(clazz: Class<T>, key: String): T =
        createRetrofitApi(clazz, if (key.startsWith("http")) key else DATA_CENTER)
}

object RetrofitProductManager {
    fun <T> createApi(clazz: Class<T>): T = createRetrofitApi(clazz, DATA_CENTER)
}

object RetrofitKtManager {
    fun <T> createApi(clazz: Class<T>): T = createRetrofitApi(clazz, DATA_CENTER)
}

object RetrofitUpdate {
    fun <T> createApi(clazz: Class<T>): T = createRetrofitApi(clazz, DATA_CENTER)
}

object RetrofitWxManager {
    fun <T> createApi(clazz: Class<T>): T = createRetrofitApi(clazz, "https://api.weixin.qq.com/")
}
