/*
 * Loads a list of dynamic form components on a coroutine and reports LOADING, then CALL_SUCCESS or
 * CALL_FAILURE, through status. The list is published to response only when the API returns
 * non-null.
 */
package com.evridor.wepod.view.fragments.userinquiry.selfdeclaration.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.api.ValidationInquiryApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FormCreatorComponentListRepository(private val api: ValidationInquiryApi) {

    val response: MutableLiveData<ArrayList<*>> = MutableLiveData()

    val status: MutableLiveData<Int> = MutableLiveData()


    fun call() {
        CoroutineScope(RequestHelper.requestContext(status)).launch {
            status.postValue(RequestStatus.LOADING.get())

            val data = api.selfDeclarationDynamicComponentCreator()

            // A null result leaves response at its previous value, so observers must check status
            // to tell a failure from a stale list.
            if (data != null) {
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                response.postValue(data)
            } else {
                status.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }
}
