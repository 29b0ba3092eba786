/*
 * Keeps the user's address list in LiveData, loads it from the server and edits it locally.
 * loadAddressList replaces the whole list with the server response. The other three methods read
 * addresses.value, change that same list object in place and post it back, with no server call.
 * They see only values that have already been delivered, not ones still pending from postValue.
 */
package com.evridor.wepod.view.fragments.physicalcard.useraddress.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.Address
import com.evridor.wepod.network.api.AddressApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import org.json.JSONObject

class AddressListRepository(private val api: AddressApi) {
    private var _status = MutableLiveData<Int>()
    val status: MutableLiveData<Int>
        get() = _status

    private var _addresses = MutableLiveData<ArrayList<Address?>>()
    val addresses: MutableLiveData<ArrayList<Address?>>
        get() = _addresses

    /**
     * Returns the first element whose isDefault() is true, scanning from index 0. With flags
     * [false, true, true] it returns the element at index 1. It returns null when no list is
     * loaded or no element is default.
     */
    fun getDefaultAddress(): Address? {
        val currentAddressList = addresses.value
        if (currentAddressList != null) {
            for (i in 0 until currentAddressList.size) {
                if (currentAddressList[i]!!.isDefault() == true) {
                    return currentAddressList[i]
                }
            }
        }
        return null
    }

    /**
     * An index at or past the end leaves the list unchanged, but the list is still posted, so
     * observers are notified either way.
     */
    fun removeAddress(index: Int) {
        val currentAddressList = addresses.value
        if (currentAddressList != null && currentAddressList.size > index) {
            currentAddressList.removeAt(index)
        }
        addresses.postValue(currentAddressList)
    }

    /**
     * Clears every default flag and then sets only the one at index. For example, index 2 in a
     * three-item list whose item 0 was default ends with item 0 false and item 2 true.
     */
    fun setDefaultAddress(index: Int) {
        val currentAddressList = addresses.value
        if (currentAddressList != null && currentAddressList.size > index) {
            for (i in 0 until currentAddressList.size) {
                if (currentAddressList[i]!!.isDefault() == true) {
                    currentAddressList[i]!!.setDefault(false)
                }
                if (i == index) {
                    currentAddressList[i]!!.setDefault(true)
                }
            }
        }
        addresses.postValue(currentAddressList)
    }

    fun loadAddressList(offset: Int, size: Int) {
        CoroutineScope(RequestHelper.createCoroutineContext(_status)).launch {
            status.postValue(RequestStatus.LOADING.get())
            val jsonObject = JSONObject()
            jsonObject.put("offset", offset)
            jsonObject.put("size", size)
            val body: RequestBody = RequestHelper.createRequestBody(jsonObject)
            val addressListResponse = api.getAddressList(body)
            if (addressListResponse != null) {
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                // The response replaces the previous list rather than being appended to it, so
                // only the most recently loaded page is held.
                addresses.postValue(addressListResponse)
            } else {
                status.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }
}
