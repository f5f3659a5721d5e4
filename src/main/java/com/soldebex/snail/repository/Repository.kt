/*
 * Forwards each call unchanged to ApiService, with no caching, retries or error handling. Hilt
 * injects the service that AppModule provides. Network exceptions reach the view models as thrown,
 * and HTTP failures arrive inside the returned Response.
 */
package com.soldebex.snail.repository

import javax.inject.Inject

/**
 * The view models' one door to the API; each call returns Retrofit's response, read with
 * handleResponse().
 */
class Repository @Inject constructor(private val api: ApiService) {

    /**
     * Returns the Response as it is; LoginViewModel reads it with handleResponse and catches
     * whatever is thrown.
     */
    suspend fun login(phone: String, password: String) = api.login(phone, password)

    suspend fun getProfile() = api.getProfile()

    suspend fun getContact() = api.getContact()

    suspend fun getProductById(id: String) = api.getProductById(id)

    suspend fun searchProducts(vendorId: String, subcategoryId: String, search: String) =
        api.searchProducts(vendorId, subcategoryId, search)

    suspend fun getCart() = api.getCart()

    suspend fun addToCart(productId: String, quantity: String) = api.addToCart(productId, quantity)

    suspend fun deleteCart() = api.deleteCart()

    suspend fun getConsultantById(id: String) = api.getConsultantById(id)

    suspend fun cancelConsultantById(id: String) = api.cancelConsultantById(id)

    suspend fun acceptOffer(id: String) = api.acceptOffer(id)

    suspend fun rejectOffer(id: String) = api.rejectOffer(id)

    suspend fun payFees(id: String, clinicId: String) = api.payFees(id, clinicId)
}
