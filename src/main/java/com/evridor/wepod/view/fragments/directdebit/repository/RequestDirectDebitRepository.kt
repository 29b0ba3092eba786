/*
 * Fetches direct debit options for an OS type string and exposes them through LiveData, with an
 * Int request status taken from RequestStatus. Each call starts a new coroutine in a fresh scope
 * whose context is built from the status LiveData. The status moves from LOADING to success or
 * failure.
 */
package com.evridor.wepod.view.fragments.directdebit.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.DirectDebitOptionsResponse
import com.evridor.wepod.network.api.DirectDebitApi
import com.evridor.wepod.network.system.ApiRequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RequestDirectDebitRepository(
    private val api: DirectDebitApi
) {

    /**
     * The type is nullable, but this class only stores non-null responses.
     */
    private var optionsData = MutableLiveData<DirectDebitOptionsResponse?>()
    private var requestStatus = MutableLiveData<Int>()

    fun requestDirectDebitOptions(osType: String) {
        CoroutineScope(ApiRequestHelper.createCoroutineContext(requestStatus)).launch {

            requestStatus.value = RequestStatus.LOADING.get()

            val completeOptions = api.getDirectDebitOptions(osType)

            // On null the status becomes CALL_FAILURE and optionsData keeps its earlier value. On
            // success the status is set before the options.
            if (completeOptions != null) {
                requestStatus.value = RequestStatus.CALL_SUCCESS.get()

                optionsData.value = completeOptions

            } else requestStatus.value = RequestStatus.CALL_FAILURE.get()
        }
    }

    fun getOptionsData() = optionsData

    fun getRequestStatus() = requestStatus
}
