/*
 * Runs five consultant actions against the repository, each reporting on a flow of its own:
 * fetching one consultant, cancelling it, accepting or rejecting an offer, and paying fees. Every
 * action launches in viewModelScope, so work still running is cancelled with the view model. Each
 * action follows one path: Loading, the repository call, the envelope from handleResponse, then
 * Success or Error. The flows share no state, so a screen can watch a cancel and an accept at the
 * same time. Calling one action twice starts two requests, and their results reach the flow in the
 * order they finish.
 */
package com.soldebex.snail.ui.main.fragments.consultants

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soldebex.snail.pojo.ConsultantResponse
import com.soldebex.snail.repository.Repository
import com.soldebex.snail.utils.Resource
import com.soldebex.snail.utils.handleResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MyConsultantsViewModel @Inject constructor(private val repository: Repository) : ViewModel() {

    /**
     * Starts as Idle so a collector sees a defined state before any request. As a state flow it
     * keeps only the newest state and hands that state to each new collector.
     */
    private val _consultantFlow = MutableStateFlow<Resource<ConsultantResponse>>(Resource.Idle())
    /**
     * This read-only view lets screens collect but not emit, so only the methods below change the
     * state.
     */
    val consultantFlow = _consultantFlow.asSharedFlow()

    private val _cancelConsultantFlow = MutableStateFlow<Resource<Any>>(Resource.Idle())
    val cancelConsultantFlow = _cancelConsultantFlow.asSharedFlow()

    private val _acceptOfferFlow = MutableStateFlow<Resource<Any>>(Resource.Idle())
    val acceptOfferFlow = _acceptOfferFlow.asSharedFlow()

    private val _rejectOfferFlow = MutableStateFlow<Resource<Any>>(Resource.Idle())
    val rejectOfferFlow = _rejectOfferFlow.asSharedFlow()

    private val _payFeesFlow = MutableStateFlow<Resource<Any>>(Resource.Idle())
    val payFeesFlow = _payFeesFlow.asSharedFlow()

    /**
     * Emits Loading first, so a screen can show progress before the request starts. It then emits
     * Success with the consultant, or Error with the API's or the exception's message.
     */
    fun getConsultantById(id: String) = viewModelScope.launch {
        try {
            _consultantFlow.emit(Resource.Loading())

            val response = repository.getConsultantById(id)
            // A failed HTTP status does not throw here: handleResponse turns it into an envelope
            // with status false and the error body's msg, which the else branch emits. Only
            // exceptions from the repository call, or from the !! below, reach the catch.
            val responseParsed = response.handleResponse()

            if (responseParsed.status)
                // If the status is true but data is null, !! throws, and the catch then emits
                // Error instead of Success.
                _consultantFlow.emit(Resource.Success(responseParsed.data!!))
            else
                _consultantFlow.emit(Resource.Error(msg = responseParsed.msg))


        } catch (e: Exception) {
            // e.message may be null, and toString() then makes the message the text "null".
            _consultantFlow.emit(Resource.Error(msg = e.message.toString()))
        }
    }

    /**
     * Takes the same path as getConsultantById. Success carries whatever data the API returns for
     * a cancel, typed as Any.
     */
    fun cancelConsultantById(id: String) = viewModelScope.launch {
        try {
            _cancelConsultantFlow.emit(Resource.Loading())

            val response = repository.cancelConsultantById(id)
            val responseParsed = response.handleResponse()

            if (responseParsed.status)
                _cancelConsultantFlow.emit(Resource.Success(responseParsed.data!!))
            else
                _cancelConsultantFlow.emit(Resource.Error(msg = responseParsed.msg))


        } catch (e: Exception) {
            _cancelConsultantFlow.emit(Resource.Error(msg = e.message.toString()))
        }
    }

    fun acceptOffer(id: String) = viewModelScope.launch {
        try {
            _acceptOfferFlow.emit(Resource.Loading())

            val response = repository.acceptOffer(id)
            val responseParsed = response.handleResponse()

            if (responseParsed.status)
                _acceptOfferFlow.emit(Resource.Success(responseParsed.data!!))
            else
                _acceptOfferFlow.emit(Resource.Error(msg = responseParsed.msg))


        } catch (e: Exception) {
            _acceptOfferFlow.emit(Resource.Error(msg = e.message.toString()))
        }
    }

    fun rejectOffer(id: String) = viewModelScope.launch {
        try {
            _rejectOfferFlow.emit(Resource.Loading())

            val response = repository.rejectOffer(id)
            val responseParsed = response.handleResponse()

            if (responseParsed.status)
                _rejectOfferFlow.emit(Resource.Success(responseParsed.data!!))
            else
                _rejectOfferFlow.emit(Resource.Error(msg = responseParsed.msg))


        } catch (e: Exception) {
            _rejectOfferFlow.emit(Resource.Error(msg = e.message.toString()))
        }
    }

    /**
     * Passes id and clinicId to the repository in that order. Like the other actions, it reports
     * only on its own flow.
     */
    fun payFees(id: String, clinicId: String) = viewModelScope.launch {
        try {
            _payFeesFlow.emit(Resource.Loading())

            val response = repository.payFees(id, clinicId)
            val responseParsed = response.handleResponse()

            if (responseParsed.status)
                _payFeesFlow.emit(Resource.Success(responseParsed.data!!))
            else
                _payFeesFlow.emit(Resource.Error(msg = responseParsed.msg))


        } catch (e: Exception) {
            _payFeesFlow.emit(Resource.Error(msg = e.message.toString()))
        }
    }
}
