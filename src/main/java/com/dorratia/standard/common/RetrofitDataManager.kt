/*
 * Creates Retrofit API instances. Each createApi call builds a new OkHttpClient and Retrofit with
 * Gson conversion. Debug builds add a body-level logging interceptor, and both branches use the
 * same timeouts.
 */
package com.dorratia.standard.common

import com.dorratia.standard.common.util.LogUtils

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitDataManager {

    /**
     * Overwritten on every getHttpClient call, so it holds only the most recently built client.
     */
    private lateinit var okHttpClient: OkHttpClient

    /**
     * 创建请求框架
     */
    private fun getHttpClient(): Retrofit {
        // The base URL is resolved through Constants.address.
        val builder = Retrofit.Builder().baseUrl(Constants.address("http://203.0.113.10:19008/"))
        return if (Constants.isDebug) {
            val httpLoggingInterceptor =
                HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
                    override fun log(message: String) {//设置自定义log打印的
                        // A line that starts and ends with matching braces or brackets is treated
                        // as JSON. For example, {"a":1} goes to LogUtils.json, while a request
                        // line such as "--> GET" goes to verbose.
                        if (message.startsWith("{") && message.endsWith("}")
                            || message.startsWith("[") && message.endsWith("]")
                        ) {
                            LogUtils.json(message)
                        } else {
                            LogUtils.verbose(message)
                        }
                    }
                })
            // BODY level logs request and response headers together with their bodies.
            httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY//表明请求 / 响应正文将被记录
            // Timeouts are 10 s to connect, 30 s to read and 60 s to write.
            okHttpClient = OkHttpClient.Builder()
                /**
                 * 添加本地日志
                 */
                .addInterceptor(httpLoggingInterceptor)
                /**
                 * 配置超时时间
                 */
                .connectTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(60L, TimeUnit.SECONDS)
                .build()

            /**
             * 绑定OkHttpClient
             */
            builder.client(okHttpClient)
                /**
                 * 描述设置一个响应BODY反串行器工厂进行输出。Converter扩展 Converter.Factory。这个GsonConverterFactory可用于使用Gson支持JSON数据的序列化和反序列化。
                 */
                .addConverterFactory(
                    GsonConverterFactory.create()
                )
                .build()
        } else {
            // Same timeouts as the debug branch, but with no logging interceptor.
            okHttpClient = OkHttpClient.Builder()
                /**
                 * 配置超时时间
                 */
                .connectTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(60L, TimeUnit.SECONDS)
                .build()

            /**
             * 绑定OkHttpClient
             */
            builder.client(okHttpClient)
                /**
                 * 描述设置一个响应BODY反串行器工厂进行输出。Converter扩展 Converter.Factory。这个GsonConverterFactory可用于使用Gson支持JSON数据的序列化和反序列化。
                 */
                .addConverterFactory(
                    GsonConverterFactory.create()
                )
                .build()
        }
    }

    /**
     * 方法功能：创建接口实例
     */
    fun <T> createApi(clazz: Class<T>): T {
        // A fresh client is built per call, so APIs created by separate calls do not share an
        // OkHttp connection pool.
        return getHttpClient().create(clazz)
    }

}
