/*
 * Runs product and cart requests through the injected repository and publishes each request's
 * progress for screen code to collect. Each of the four operations owns one private
 * MutableStateFlow that starts at Resource.Idle and is exposed read-only as a SharedFlow. A call
 * launches a coroutine in viewModelScope, emits Loading, awaits the repository, passes the result
 * through handleResponse, then emits Success or Error. A late collector still receives the latest
 * state.
 */
package com.soldebex.snail.ui.main.fragments.product

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soldebex.snail.pojo.CartResponse
import com.soldebex.snail.pojo.ProductResponse
import com.soldebex.snail.repository.Repository
import com.soldebex.snail.utils.Resource
import com.soldebex.snail.utils.handleResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ProductViewModel @Inject constructor(private val repository: Repository) : ViewModel(){

    /**
     * Only this class writes these backing flows; the public views cannot emit.
     */
    private val _cartFlow = MutableStateFlow<Resource<CartResponse>>(Resource.Idle())
    val cartFlow = _cartFlow.asSharedFlow()

    private val _deleteCartFlow = MutableStateFlow<Resource<Any>>(Resource.Idle())
    val deleteCartFlow = _deleteCartFlow.asSharedFlow()


    private val _addToCartFlow = MutableStateFlow<Resource<Any>>(Resource.Idle())
    val addToCartFlow = _addToCartFlow.asSharedFlow()



    private val _productByIdFlow = MutableStateFlow<Resource<ProductResponse>>(Resource.Idle())
    val productByIdFlow = _productByIdFlow.asSharedFlow()



    /**
     * Returns the launched Job; a second call while one runs writes to the same flow, so whichever
     * emit comes last stays visible.
     */
    fun addToCart(productId: String, quantity: String) = viewModelScope.launch {
        try {
            _addToCartFlow.emit(Resource.Loading())

            val response = repository.addToCart(productId, quantity)
            val responseParsed = response.handleResponse()

            // On success data is asserted non-null, so a null payload throws and the catch below
            // turns it into Error.
            if (responseParsed.status)
                _addToCartFlow.emit(Resource.Success(responseParsed.data!!))
            else
                _addToCartFlow.emit(Resource.Error(msg = responseParsed.msg))


        } catch (e: Exception) {
            // If the exception has no message, the Error text becomes "null".
            _addToCartFlow.emit(Resource.Error(msg = e.message.toString()))
        }
    }



    /**
     * Same Loading, then Success or Error sequence as addToCart, published on cartFlow.
     */
    fun getCart() = viewModelScope.launch {
        try {
            _cartFlow.emit(Resource.Loading())

            val response = repository.getCart()
            val responseParsed = response.handleResponse()

            if (responseParsed.status)
                _cartFlow.emit(Resource.Success(responseParsed.data!!))
            else
                _cartFlow.emit(Resource.Error(msg = responseParsed.msg))


        } catch (e: Exception) {
            _cartFlow.emit(Resource.Error(msg = e.message.toString()))
        }
    }

    /**
     * Emits the parsed payload as Any on deleteCartFlow.
     */
    fun deleteCart() = viewModelScope.launch {
        try {
            _deleteCartFlow.emit(Resource.Loading())

            val response = repository.deleteCart()
            val responseParsed = response.handleResponse()

            if (responseParsed.status)
                _deleteCartFlow.emit(Resource.Success(responseParsed.data!!))
            else
                _deleteCartFlow.emit(Resource.Error(msg = responseParsed.msg))


        } catch (e: Exception) {
            _deleteCartFlow.emit(Resource.Error(msg = e.message.toString()))
        }
    }

    /**
     * The id is passed unchanged to the repository; the result goes to productByIdFlow.
     */
    fun getProductById(id: String) = viewModelScope.launch {
        try {
            _productByIdFlow.emit(Resource.Loading())

            val response = repository.getProductById(id)
            val responseParsed = response.handleResponse()

            if (responseParsed.status)
                _productByIdFlow.emit(Resource.Success(responseParsed.data!!))
            else
                _productByIdFlow.emit(Resource.Error(msg = responseParsed.msg))


        } catch (e: Exception) {
            _productByIdFlow.emit(Resource.Error(msg = e.message.toString()))
        }
    }
}
