/*
 * Holds the gift card category list in LiveData, filled by call and rewritten by markSelected.
 * call fetches the categories in a coroutine and sets status to LOADING, then CALL_SUCCESS with
 * the list or CALL_FAILURE on a null response; markSelected then works on whatever list was last
 * set.
 */
package com.evridor.wepod.view.fragments.cybergiftcard.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.GiftCategoryModel
import com.evridor.wepod.network.api.GiftCardApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GiftCardCategoriesRepository(private val api: GiftCardApi) {
    val categories = MutableLiveData<ArrayList<GiftCategoryModel>>()
    val status = MutableLiveData<Int>()

    // Rebuilds the list so that only the category with the given item's id is flagged as selected
    fun markSelected(item: GiftCategoryModel) {
        val newList = arrayListOf<GiftCategoryModel>()
        // When no list is set yet, the loop is skipped and an empty list is posted. Example: ids
        // 1, 2, 3 with item id 2 give a copy in which only the second entry has isItemSelected
        // true.
        categories.value?.size?.let { size ->
            for (i in 0 until size) {
                newList.add(
                    GiftCategoryModel(
                        id = categories.value!![i].id,
                        title = categories.value!![i].title,
                        description = categories.value!![i].description,
                        status = categories.value!![i].status,
                        isItemSelected = categories.value!![i].id == item.id
                    )
                )
            }
        }

        categories.postValue(newList)
    }

    fun call() {
        CoroutineScope(RequestHelper.context(status)).launch {
            status.postValue(RequestStatus.LOADING.get())
            val response = api.getGiftCardCategories()
            response?.let {
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                categories.postValue(it)
            } ?: status.postValue(RequestStatus.CALL_FAILURE.get())
        }
    }
}
