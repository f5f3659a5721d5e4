/*
 * Puts the gateway interface onto Retrofit. Each override forwards to a private Retrofit interface
 * that is built once per instance. Its requests go to ConfigManager's base URL with an
 * Accept-Language header of apiLang, and Gson reads and writes the bodies.
 */
package com.cybefen.sdk.network

import com.cybefen.sdk.domain.MFSDKPaymentGateWay
import com.cybefen.sdk.entity.executepayment.MFExecutePaymentRequest
import com.cybefen.sdk.entity.executepayment.SDKExecutePaymentResponse
import com.cybefen.sdk.entity.paymentstatus.MFGetPaymentStatusResponse
import com.cybefen.sdk.entity.sendpayment.MFSendPaymentRequest
import com.cybefen.sdk.entity.sendpayment.SDKSendPaymentResponse
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** The gateway over HTTP at ConfigManager's address; its answers come in apiLang. */
class MFSDKPaymentGateWayImpl(apiLang: String) : MFSDKPaymentGateWay {

    /**
     * These are suspend functions that return bodies, so a non-2xx answer throws HttpException and
     * a network failure throws IOException, which the callers catch.
     */
    private interface Api {
        @POST("invoices/execute")
        suspend fun executePayment(@Body request: MFExecutePaymentRequest): SDKExecutePaymentResponse

        @POST("invoices/send")
        suspend fun sendPayment(@Body request: MFSendPaymentRequest): SDKSendPaymentResponse

        @GET("invoices/{invoiceId}/status")
        suspend fun getPaymentStatus(@Path("invoiceId") invoiceId: String): MFGetPaymentStatusResponse
    }

    /**
     * Retrofit rejects a base URL without a trailing slash, so the configured address must keep
     * it; the relative paths above are resolved against it.
     */
    private val api = Retrofit.Builder()
        .baseUrl(ConfigManager.getBaseURL())
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Accept-Language", apiLang).build())
        }.build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(Api::class.java)

    override suspend fun executePayment(request: MFExecutePaymentRequest) = api.executePayment(request)

    override suspend fun sendPayment(request: MFSendPaymentRequest) = api.sendPayment(request)

    override suspend fun getPaymentStatus(invoiceId: String) = api.getPaymentStatus(invoiceId)
}
