/*
 * Runs the login call and publishes its progress as a flow: Loading, then either Success with the
 * user data or Error with the server's msg or the exception's message.
 */
package com.soldebex.snail.ui.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soldebex.snail.pojo.UserResponse
import com.soldebex.snail.repository.Repository
import com.soldebex.snail.utils.Resource
import com.soldebex.snail.utils.handleResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LoginViewModel @Inject constructor(private val repository: Repository) : ViewModel() {

    /**
     * Starts as Idle, which LoginActivity ignores; loginFlow exposes it read-only.
     */
    private val _loginFlow = MutableStateFlow<Resource<UserResponse>>(Resource.Idle())
    val loginFlow = _loginFlow.asSharedFlow()

    fun login(phone: String, password: String) = viewModelScope.launch {
        try {
            _loginFlow.emit(Resource.Loading())

            val response = repository.login(phone, password)
            val responseParsed = response.handleResponse()

            // A true status is taken to carry data; false sends the envelope's msg as the error.
            if (responseParsed.status)
                _loginFlow.emit(Resource.Success(responseParsed.data!!))
            else
                _loginFlow.emit(Resource.Error(msg = responseParsed.msg))


        } catch (e: Exception) {
            // Network failures and anything handleResponse throws end up here.
            _loginFlow.emit(Resource.Error(msg = e.message.toString()))
        }
    }
}
