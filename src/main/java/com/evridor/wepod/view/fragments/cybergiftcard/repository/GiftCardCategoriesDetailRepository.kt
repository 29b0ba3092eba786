package com.evridor.wepod.view.fragments.cybergiftcard.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.feature.digitalgift.common.data.model.GiftCardCategoryModel
import com.evridor.wepod.network.api.GiftCardApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GiftCardCategoriesDetailRepository(private val api: GiftCardApi) {
    val categoryData = MutableLiveData<GiftCardCategoryModel?>()
    private val cachedData = hashMapOf<Long, GiftCardCategoryModel>()
    val status = MutableLiveData<Int>()



    fun call(id: Long) {
        CoroutineScope(RequestHelper.context(status)).launch {
            status.postValue(RequestStatus.LOADING.get())
            val response = api.getGiftCardCategory(id, false)
            // On a null response only the failure status is set, so categoryData keeps the
            // previous category, which may belong to a different id.
            response?.let {
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                categoryData.postValue(response)
            } ?: status.postValue(RequestStatus.CALL_FAILURE.get())
        }
    }
}
