/*
 * Fetches one contract's details into contractInfo, with status tracking each request. isLoading
 * blocks a second request for the same contract, and a main-looper timer releases that flag if no
 * response arrives. Each request carries a generation number and its contract id, so only the
 * newest request for the current contract posts results, stops the timer and clears isLoading.
 */
package com.evridor.wepod.view.fragments.contracts.digitalexpense.repository

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.ContractModel
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.ContractRefreshEvent
import events.ErrorEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class DigitalExpenseContractInfoRepository(private val api: LoanApi) {

    var contractInfo = MutableLiveData<ContractModel?>()
        private set
    var status = MutableLiveData<Int>()
        private set

    private var maxTicks = 15
    private var tickCount = 0
    private var handler = Handler(Looper.getMainLooper())
    private var tickRunnable = Runnable { tick() }
    private var currentContractId: Long = 0
    var isLoading: Boolean = false
    private var isPolling: Boolean = false
    private var loadGeneration = 0


    private fun startPolling() {
        if (!isPolling) {
            isPolling = true
            tickCount = 0
            // The first tick runs immediately rather than after a delay. With maxTicks 15, ticks
            // land at 0 through 14 seconds, so isLoading is released about 14 seconds after
            // polling starts.
            tickRunnable.run()
        }
    }

    private fun stopPolling() {
        if (isPolling) {
            isPolling = false
            handler.removeCallbacks(tickRunnable)
        }
    }

    // Runs once a second; after maxTicks ticks the loading flag is released
    private fun tick() {
        if (!isPolling) {
            return
        }
        tickCount++
        if (tickCount == maxTicks) {
            tickCount = 0
            stopPolling()
            isLoading = false
        } else {
            handler.postDelayed(tickRunnable, 1000)
        }
    }


    fun load(contractId: Long) {
        val sameContract = contractId == currentContractId
        currentContractId = contractId
        startPolling()
        // A repeat load of a contract that is already loading only relies on the running timer,
        // while a different contract id always starts a new request.
        if (!isLoading || !sameContract) {
            isLoading = true
            val generation = ++loadGeneration
            CoroutineScope(RequestHelper.createContext(status)).launch {

                status.postValue(RequestStatus.LOADING.get())

                val response = api.getContractInfo(contractId)
                // A newer load has started since this one; its own result will be delivered.
                if (generation != loadGeneration) return@launch

                // Responses for a contract that is no longer current are ignored
                if (contractId == currentContractId) {
                    if (response?.body() == null) {
                        status.postValue(RequestStatus.CALL_FAILURE.get())
                        EventBus.getDefault().post(ErrorEvent())
                        EventBus.getDefault().post(ContractRefreshEvent())
                    } else {
                        status.postValue(RequestStatus.CALL_SUCCESS.get())
                        contractInfo.postValue(response.body())

                    }
                    isLoading = false
                    stopPolling()
                }
            }
        }
    }

    fun reset() {
        stopPolling()
        isLoading = false
        // setValue must run on the main thread. It clears the value at once, and the following
        // postValue delivers that value again later.
        contractInfo.setValue(null)
        contractInfo.postValue(contractInfo.value)
        status.setValue(null)
        status.postValue(status.value)
    }

    fun setContractInfo(contractId: Long, contractInfo: ContractModel) {
        // Only the current id changes here, so an in-flight response for another contract is
        // discarded, while isLoading and the timer are left as they are.
        currentContractId = contractId
        status.postValue(RequestStatus.CALL_SUCCESS.get())
        this.contractInfo.postValue(contractInfo)
    }
}
