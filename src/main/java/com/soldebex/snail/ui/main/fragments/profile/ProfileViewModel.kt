/*
 * Fetches the profile on request and publishes Loading, then Success with the User or Error with a
 * message, on one flow.
 */
package com.soldebex.snail.ui.main.fragments.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soldebex.snail.pojo.User
import com.soldebex.snail.repository.Repository
import com.soldebex.snail.utils.Resource
import com.soldebex.snail.utils.handleResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ProfileViewModel @Inject constructor(private val repository: Repository) : ViewModel() {

    private val _profileFlow = MutableStateFlow<Resource<User>>(Resource.Idle())
    val profileFlow = _profileFlow.asSharedFlow()

    /**
     * Nothing calls this from init, unlike the contact view model, so profileFlow stays Idle until
     * a screen calls getProfile.
     */
    fun getProfile() = viewModelScope.launch {
        try {
            _profileFlow.emit(Resource.Loading())

            val response = repository.getProfile()
            val responseParsed = response.handleResponse()

            if (responseParsed.status)
                // If the status is true but data is null, !! throws, and the catch emits Error in
                // place of Success.
                _profileFlow.emit(Resource.Success(responseParsed.data!!))
            else
                _profileFlow.emit(Resource.Error(msg = responseParsed.msg))


        } catch (e: Exception) {
            _profileFlow.emit(Resource.Error(msg = e.message.toString()))
        }
    }
}
