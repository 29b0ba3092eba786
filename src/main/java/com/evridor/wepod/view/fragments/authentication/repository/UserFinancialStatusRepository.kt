package com.evridor.wepod.view.fragments.authentication.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.common.enums.RequestStatus
import com.evridor.wepod.data.model.Level
import com.evridor.wepod.data.model.UserFinancialStatusModel
import com.evridor.wepod.data.network.api.OAuthApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.view.fragments.authentication.enums.LevelStatus
import com.evridor.wepod.view.fragments.authentication.enums.LevelTags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Responsible to fetch user levels [Level] that includes
 * level status such as if it's accepted or denied
 */

class UserFinancialStatusRepository(private val api: OAuthApi) {
    private val financialStatus: MutableLiveData<UserFinancialStatusModel?> = MutableLiveData()
    private val requestStatus: MutableLiveData<Int?> = MutableLiveData()
    private val requestTimeout: Long = 2

    /**
     * Find a level that match with [financialLevelTag] provided with [LevelTags]
     * @param financialLevelTag one of [LevelTags] value
     * @return found level or null
     */
    fun findLevel(
        financialLevelTag: String
    ): Level? {
        val levels = financialStatus.value?.levels
        if (levels != null) {
            for (i in levels.indices) {
                // The first level with a matching tag wins. Duplicates after it are never
                // returned.
                if (levels[i].financialLevel == financialLevelTag) {
                    return levels[i]
                }
            }
        }
        return null
    }

    /**
     * Updates focused item, instead of override whole status data,
     * this method updates only selected item.
     */
    private fun updateLevel(levelTag: String, level: Level?) {
        val levels = financialStatus.value?.levels
        when {
            // This does nothing when level is null, no status has been fetched, or the tag is
            // absent.
            level != null && levels != null -> {
                var index = -1
                for (i in levels.indices) {
                    if (levels[i].financialLevel == levelTag) {
                        index = i
                        break
                    }
                }

                if (index != -1) {
                    // The list is changed in place. Reassigning the same model below is what
                    // notifies observers.
                    financialStatus.value!!.levels!!.set(index, level)
                    financialStatus.value = financialStatus.value
                }
            }
        }
    }

    /**
     * Stores the national card serial and marks its level as accepted
     * locally, without requesting the status from server again.
     */
    fun setNationalCardSerial(serial: String) {
        // Without fetched status there is nowhere to store the serial, so the call is ignored.
        if (financialStatus.value != null) {
            financialStatus.value?.nationalCardSerial = serial
            val level = findLevel(
                LevelTags.NATIONAL_CARD_SERIAL.get()
            )
            // findLevel returns the object held in the list, so this already changes the stored
            // level. updateLevel then re-publishes it.
            level?.status = LevelStatus.ACCEPTED.get()
            updateLevel(
                LevelTags.NATIONAL_CARD_SERIAL.get(),
                level
            )
        }
    }

    fun fetchFinancialStatus() {
        CoroutineScope(RequestHelper.errorHandlerContext(requestStatus)).launch {

            fun onError() {
                requestStatus.value = RequestStatus.CALL_FAILURE.get()
            }

            requestStatus.value = RequestStatus.LOADING.get()
            val statusResponse = api.getUserFinancialStatus()
            // A null response marks failure and keeps the previously fetched status.
            if (statusResponse != null) {
                requestStatus.value = RequestStatus.CALL_SUCCESS.get()
                financialStatus.value = statusResponse
            } else onError()
        }
    }

    /**
     * Resets the class to initial state.
     */
    fun reset() {
        // postValue(null) is applied later on the main thread. The synchronous re-set below first
        // re-publishes the old value, so observers see it once more before null.
        requestStatus.postValue(null)
        requestStatus.value = requestStatus.value
        financialStatus.postValue(null)
        financialStatus.value = financialStatus.value
    }

    fun getFinancialStatus(): MutableLiveData<UserFinancialStatusModel?> = financialStatus
    fun getRequestStatus(): MutableLiveData<Int?> = requestStatus
}
