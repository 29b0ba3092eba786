/*
 * Holds the user's financial verification status in LiveData. fetchUserFinancialStatus loads it
 * from FinancialLevelApi on a coroutine, posting LOADING, then either CALL_SUCCESS with the model
 * or CALL_FAILURE. getLevel reads from the model currently held. setNationalCardSerial edits that
 * same model in place and posts it again so observers refresh, and clear empties both LiveData.
 */
package com.evridor.wepod.view.fragments.profilewizard.reposiory

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.Level
import com.evridor.wepod.model.UserFinancialStatusModel
import com.evridor.wepod.network.api.FinancialLevelApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.view.fragments.profilewizard.enums.LevelTags
import com.evridor.wepod.view.fragments.profilewizard.enums.Status
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UserFinancialStatusRepository(
    private val api: FinancialLevelApi
) {
    private var modelLiveData = MutableLiveData<UserFinancialStatusModel>()
    private var statusLiveData = MutableLiveData<Int>()
    private var retryCount = 2L

    fun getModelLiveData() = modelLiveData
    fun getStatusLiveData() = statusLiveData

    fun clear() {
        statusLiveData.value = null
        statusLiveData.postValue(statusLiveData.value)
        modelLiveData.value = null
        modelLiveData.postValue(modelLiveData.value)
    }

    /**
     * Returns the first level whose financialLevel equals levelTag, or null when no model is held,
     * the model has no levels, or none match. It reads value, so right after a postValue it still
     * sees the older model until the main thread dispatches the new one.
     */
    fun getLevel(levelTag: String): Level? {
        val model = modelLiveData.value
        model?.levels?.let { levels ->
            for (i in levels.indices) {
                if (levels[i].financialLevel == levelTag) {
                    return levels[i]
                }
            }
        }

        return null
    }

    /**
     * Replaces the matching level inside the held model's list and posts the same model object
     * again. Nothing happens when the model, its levels or item is null, or when no level matches.
     */
    private fun updateLevel(levelTag: String, item: Level?) {
        val model = modelLiveData.value
        model?.levels?.let { levels ->
            item?.let {
                for (i in levels.indices) {
                    if (levels[i].financialLevel == levelTag) {
                        modelLiveData.value!!.levels!![i] = item

                        // this code is for notifying the modelLiveData observers
                        // that we have made changes to it
                        modelLiveData.postValue(modelLiveData.value)

                        return@updateLevel
                    }
                }
            }
        }
    }

    /**
     * The serial is stored whenever a model is held, even if no serial level exists, but in that
     * case nothing is posted again.
     */
    fun setNationalCardSerial(nationalCardSerial: String) {
        modelLiveData.value?.let {
            it.nationalCardSerial = nationalCardSerial

            val levelTag = LevelTags.NATIONAL_CARD_SERIAL.get()
            val level = getLevel(levelTag)
            level?.status = Status.ACCEPTED.get()

            updateLevel(levelTag, level)
        }
    }

    fun fetchUserFinancialStatus() {
        CoroutineScope(RequestHelper.contextFor(statusLiveData)).launch {
            statusLiveData.postValue(RequestStatus.LOADING.get())
            val userFinancialStatus = api.getUserFinancialStatus()

            if (userFinancialStatus != null) {
                statusLiveData.postValue(RequestStatus.CALL_SUCCESS.get())
                modelLiveData.postValue(userFinancialStatus)
            } else {
                statusLiveData.postValue(RequestStatus.CALL_FAILURE.get())
            }

        }
    }
}
