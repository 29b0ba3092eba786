/*
 * Fetches a user's transfer info by id on a coroutine. status moves to LOADING, then to
 * CALL_SUCCESS with the model posted to userTransferInfo, or to CALL_FAILURE when the API returns
 * null.
 */
package com.evridor.wepod.view.fragments.contacts.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.UserTransferInfoModel
import com.evridor.wepod.network.api.ProfileApi
import com.evridor.wepod.network.system.ApiRequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UserTransferInfoRepository(private val api: ProfileApi) {

    val status = MutableLiveData<Int>()


    val userTransferInfo = MutableLiveData<UserTransferInfoModel>()

    fun loadUserTransferInfo(
        userId : String
    ){
        CoroutineScope(ApiRequestHelper.getContext(status)).launch {
            status.postValue(RequestStatus.LOADING.get())
            val userTransferInfoModel= api.getUserTransferInfo(userId)

            // A null response leaves userTransferInfo holding its previous value.
            userTransferInfoModel?.let {
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                userTransferInfo.postValue(it)
            } ?: kotlin.run {
                status.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }

}
