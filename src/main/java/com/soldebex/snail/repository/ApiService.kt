/*
 * Declares the app's REST calls for Retrofit: login, profile, contact, products, cart and
 * consultations. Each call returns Retrofit's Response wrapping the BaseResponse envelope, so a
 * non-2xx status does not throw and the caller inspects it; only transport failures throw.
 * AppModule's client adds the bearer token to every call.
 */
package com.soldebex.snail.repository

import com.soldebex.snail.pojo.BaseResponse
import com.soldebex.snail.pojo.CartResponse
import com.soldebex.snail.pojo.ConsultantResponse
import com.soldebex.snail.pojo.Contact
import com.soldebex.snail.pojo.ProductResponse
import com.soldebex.snail.pojo.SearchProductsResponse
import com.soldebex.snail.pojo.User
import com.soldebex.snail.pojo.UserResponse
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {

    /**
     * Form-encoded, so phone and password go as fields in the request body rather than in the URL.
     */
    @FormUrlEncoded
    @POST("login")
    suspend fun login(
        @Field("phone") phone: String,
        @Field("password") password: String
    ): Response<BaseResponse<UserResponse>>

    @GET("profile")
    suspend fun getProfile(): Response<BaseResponse<User>>

    @GET("contact")
    suspend fun getContact(): Response<BaseResponse<Contact>>

    @GET("products/{id}")
    suspend fun getProductById(@Path("id") id: String): Response<BaseResponse<ProductResponse>>

    /**
     * All three filters are sent as query parameters even when they are empty, since the strings
     * are non-null.
     */
    @GET("products/search")
    suspend fun searchProducts(
        @Query("vendor_id") vendorId: String,
        @Query("subcategory_id") subcategoryId: String,
        @Query("search") search: String
    ): Response<BaseResponse<SearchProductsResponse>>

    @GET("cart")
    suspend fun getCart(): Response<BaseResponse<CartResponse>>

    @FormUrlEncoded
    @POST("cart")
    suspend fun addToCart(
        @Field("product_id") productId: String,
        @Field("quantity") quantity: String
    ): Response<BaseResponse<Any>>

    @DELETE("cart")
    suspend fun deleteCart(): Response<BaseResponse<Any>>

    @GET("consultations/{id}")
    suspend fun getConsultantById(@Path("id") id: String): Response<BaseResponse<ConsultantResponse>>

    /**
     * The three consultation actions post with no body; the id in the path is all they send.
     */
    @POST("consultations/{id}/cancel")
    suspend fun cancelConsultantById(@Path("id") id: String): Response<BaseResponse<Any>>

    @POST("consultations/{id}/accept-offer")
    suspend fun acceptOffer(@Path("id") id: String): Response<BaseResponse<Any>>

    @POST("consultations/{id}/reject-offer")
    suspend fun rejectOffer(@Path("id") id: String): Response<BaseResponse<Any>>

    /**
     * Besides the path id, the clinic id goes as a form field.
     */
    @FormUrlEncoded
    @POST("consultations/{id}/pay-fees")
    suspend fun payFees(
        @Path("id") id: String,
        @Field("clinic_id") clinicId: String
    ): Response<BaseResponse<Any>>
}
