/*
 * Loads the contact details as soon as the view model is created and publishes each step on one
 * flow: Loading, then Success with the Contact or Error with a message.
 */
package com.soldebex.snail.ui.main.fragments.contact_us

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soldebex.snail.pojo.Contact
import com.soldebex.snail.repository.Repository
import com.soldebex.snail.utils.Resource
import com.soldebex.snail.utils.handleResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ContactViewModel @Inject constructor(private val repository: Repository) : ViewModel() {

    private val _contactFlow = MutableStateFlow<Resource<Contact>>(Resource.Idle())
    val contactFlow = _contactFlow.asSharedFlow()

    /**
     * The load starts in init, so a screen that collects contactFlow already finds Loading or a
     * result. Calling getContact again retries from Loading.
     */
    init {
        getContact()
    }

    fun getContact() = viewModelScope.launch {
        try {
            _contactFlow.emit(Resource.Loading())

            val response = repository.getContact()
            val responseParsed = response.handleResponse()

            if (responseParsed.status)
                _contactFlow.emit(Resource.Success(responseParsed.data!!))
            else
                _contactFlow.emit(Resource.Error(msg = responseParsed.msg))


        } catch (e: Exception) {
            _contactFlow.emit(Resource.Error(msg = e.message.toString()))
        }
    }
}
