/*
 * Searches products by vendor, subcategory and text and publishes each search on one flow:
 * Loading, then Success with the results or Error with a message.
 */
package com.soldebex.snail.ui.main.fragments.store

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soldebex.snail.pojo.SearchProductsResponse
import com.soldebex.snail.repository.Repository
import com.soldebex.snail.utils.Resource
import com.soldebex.snail.utils.handleResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class StoreViewModel @Inject constructor(private val repository: Repository) : ViewModel() {

    /**
     * Holds only the latest state. When searches overlap, whichever finishes last sets the final
     * state, which may not be the newest query.
     */
    private val _searchProductsFlow = MutableStateFlow<Resource<SearchProductsResponse>>(Resource.Idle())
    val searchProductsFlow = _searchProductsFlow.asSharedFlow()

    /**
     * All three arguments go to the repository unchanged, so an empty search string is passed on
     * as it is.
     */
    fun searchProducts(vendorId: String, subcategoryId: String, search: String) = viewModelScope.launch {
        try {
            _searchProductsFlow.emit(Resource.Loading())

            val response = repository.searchProducts(vendorId, subcategoryId, search)
            val responseParsed = response.handleResponse()

            if (responseParsed.status)
                _searchProductsFlow.emit(Resource.Success(responseParsed.data!!))
            else
                _searchProductsFlow.emit(Resource.Error(msg = responseParsed.msg))


        } catch (e: Exception) {
            _searchProductsFlow.emit(Resource.Error(msg = e.message.toString()))
        }
    }
}
