/*
 * Asks the API to delete one destination card and reports the state through status, posting the id
 * to removedId only when the API returns a non-null result.
 */
package com.evridor.wepod.view.fragments.cardtocard.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.api.DebitCardApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RemoveDestinationCardRepository(private val api: DebitCardApi) {
    val status = MutableLiveData<Int>()
    val removedId = MutableLiveData<Long>()

    fun removeCard(id: Long) {
        CoroutineScope(RequestHelper.getScopeContext(status)).launch {
            status.value = RequestStatus.LOADING.get()

            val result = api.removeDestinationCard(id)
            if (result != null) {
                status.value = RequestStatus.CALL_SUCCESS.get()
                // The id is a Long, the form DestinationCardListRepository.removeCardById takes to
                // drop a card from its list.
                removedId.value = id
            } else {
                status.value = RequestStatus.CALL_FAILURE.get()
            }
        }
    }
}
