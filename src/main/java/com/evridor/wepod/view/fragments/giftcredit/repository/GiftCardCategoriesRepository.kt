/*
 * Loads gift card categories into dataLiveData, reports progress through statusLiveData, and
 * rebuilds the list to mark one category as selected. markSelectedCategory reads whatever list
 * dataLiveData has already delivered, so it only has categories to mark after a fetch result has
 * arrived.
 */
package com.evridor.wepod.view.fragments.giftcredit.repository

import androidx.lifecycle.MutableLiveData

import com.evridor.wepod.model.GiftCategoryModel
import com.evridor.wepod.network.api.GiftCardApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GiftCardCategoriesRepository(private val api: GiftCardApi) {

    val dataLiveData = MutableLiveData<ArrayList<GiftCategoryModel>>()
    val statusLiveData = MutableLiveData<Int>()

    fun fetchCategories() {
        CoroutineScope(RequestHelper.getContext(statusLiveData)).launch {
            statusLiveData.postValue(RequestStatus.LOADING.get())
            val response = api.getGiftCardCategories()
            if (response != null) {
                statusLiveData.postValue(RequestStatus.CALL_SUCCESS.get())
                dataLiveData.postValue(response)
            } else {
                statusLiveData.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }

    fun markSelectedCategory(item: GiftCategoryModel) {
        // Builds new model objects instead of changing the current ones, so observers receive a
        // new list.
        val list = arrayListOf<GiftCategoryModel>()
        if (dataLiveData.value != null) {
            for (index in 0 until dataLiveData.value!!.size) {
                val id = dataLiveData.value!![index].id
                val title = dataLiveData.value!![index].title
                val description = dataLiveData.value!![index].description
                val status = dataLiveData.value!![index].status
                // Selection goes by id. With ids 1, 2 and 3 and item.id 2, only the second entry
                // is selected. If no id matches, none is.
                val isSelected = dataLiveData.value!![index].id == item.id
                list.add(GiftCategoryModel(id, title, description, status, isSelected))
            }
        }
        // When there is no current list, an empty list is posted.
        dataLiveData.postValue(list)
    }

}
