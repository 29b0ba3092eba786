/*
 * Fetches credit calculation info and turns its repayment months into a selectable list,
 * publishing the request status, the full response and the list through separate LiveData. call
 * starts a coroutine that sets the status to loading and fetches. On a non-null response it marks
 * success, rebuilds the list with its first entry selected and stores the response.
 * selectRepaymentMonth works on a deep copy of the current list and publishes that copy, so
 * observers receive a new list rather than one changed in place; the list is null until a call
 * succeeds.
 */
package com.evridor.wepod.view.fragments.contracts.score.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.CalculatorRepaymentListModel
import com.evridor.wepod.model.WepodCreditCalculateResponseModel
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GetCalculateWepodCreditInfoRepository(private val api: LoanApi) {
    var repaymentListLiveData = MutableLiveData<ArrayList<CalculatorRepaymentListModel>?>()
        private set
    var creditInfoLiveData = MutableLiveData<WepodCreditCalculateResponseModel?>()
        private set
    var statusLiveData = MutableLiveData<Int>()
        private set

    private val gson: Gson = Gson()

    /**
     * Round-trips the current list through Gson JSON to get independent objects, so changing
     * isSelected on the copy leaves the published list untouched; a null list serializes to null
     * and comes back as null.
     */
    private fun cloneResponse(): ArrayList<CalculatorRepaymentListModel>? {
        val typeToken: Type = object : TypeToken<ArrayList<CalculatorRepaymentListModel>>() {}.type
        return gson.fromJson(
            gson.toJson(repaymentListLiveData.value, typeToken),
            typeToken
        )
    }

    /**
     * Only the first month is marked selected, so months [6, 12, 24] give 6 selected and 12 and 24
     * not; a null month list publishes an empty list rather than null.
     */
    private fun setRepaymentList(repaymentMonths: ArrayList<Int>?) {
        if (null != repaymentMonths) {
            val repaymentList = ArrayList<CalculatorRepaymentListModel>()
            var index = 0
            repaymentMonths?.forEach { item ->
                item?.let {
                    if (index == 0) {
                        repaymentList.add(CalculatorRepaymentListModel(item, true))
                    } else {
                        repaymentList.add(CalculatorRepaymentListModel(item, false))
                    }
                }
                index += 1
            }
            repaymentListLiveData.value = repaymentList
        } else {
            repaymentListLiveData.value = ArrayList()
        }
    }

    /**
     * Clears every selected flag and selects the given position only when it is below the list
     * size; with 6 selected and position 2 in a three-entry list, 24 becomes the only selected
     * entry. An out-of-range position still publishes an unchanged copy, and a null list publishes
     * null.
     */
    fun selectRepaymentMonth(position: Int) {
        val response = cloneResponse()
        if (response != null) {
            if (response.size > position) {
                for (index in 0 until response.size) {
                    if (response[index].isSelected) {
                        response[index].isSelected = false
                    }
                    if (index == position) {
                        response[index].isSelected = true
                    }
                }
            }
        }
        repaymentListLiveData.value = response
    }

    fun call() {
        // Exceptions thrown inside the coroutine go to the handler built from statusLiveData;
        // success is posted before the list and response are set, so status observers run before
        // the new data is there.
        CoroutineScope(RequestHelper.errorHandler(statusLiveData)).launch {
            statusLiveData.value = RequestStatus.LOADING.get()
            val response = api.getCalculateWepodCreditInfo()
            if (response != null) {
                statusLiveData.value = RequestStatus.CALL_SUCCESS.get()
                setRepaymentList(response.repaymentMonths)
                creditInfoLiveData.value = response
            } else {
                statusLiveData.value = RequestStatus.CALL_FAILURE.get()
            }
        }
    }
}
