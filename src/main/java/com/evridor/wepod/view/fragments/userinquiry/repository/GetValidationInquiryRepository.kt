/*
 * Fetches the validation inquiry and keeps fetching it again while its final status is WAITING,
 * publishing the model in inquiry and the request state in status. Each successful response
 * decides through handleInquiryStatus whether the ten-tick loop runs, and that loop calls
 * requestInquiry again when it finishes. A thirty-tick loop is started from the stored model
 * before each call and cancelled on success, so it only keeps running after a failed call.
 */
package com.evridor.wepod.view.fragments.userinquiry.repository

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.data.model.ValidationInquiryStatusResponseModel
import com.evridor.wepod.network.api.ValidationInquiryApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.view.fragments.digitalexpense.userinquiry.UserInquiryStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GetValidationInquiryRepository(private val api: ValidationInquiryApi){

    val inquiry = MutableLiveData<ValidationInquiryStatusResponseModel>()
    val status = MutableLiveData<Int>()

    private var polling = false
    private var pollCount = 0
    private val maxPolls = 10
    /**
     * Handlers on the main looper run every posted tick on the main thread.
     */
    private val pollHandler = Handler(Looper.getMainLooper())
    private val pollTask = Runnable { pollTick() }

    private var reportPolling = false
    private var reportPollCount = 0
    private val reportMaxPolls = 30
    private val reportHandler = Handler(Looper.getMainLooper())
    private val reportTask = Runnable { reportPollTick() }

    private fun handleInquiryStatus(model: ValidationInquiryStatusResponseModel) {
        when (model.finalInquiryStatus) {
            UserInquiryStatus.WAITING.get() -> startPolling()
            else -> stopPolling()
        }
    }

    private fun handleReportStatus(model: ValidationInquiryStatusResponseModel?) {
        when (model?.finalInquiryStatus) {
            UserInquiryStatus.WAITING.get() -> startReportPolling()
            else -> stopReportPolling()
        }
    }

    private fun startPolling() {
        if (polling) return
        polling = true
        pollTask.run()
    }

    private fun startReportPolling() {
        if (reportPolling) return
        reportPolling = true
        reportTask.run()
    }

    // Ticks once a second; after maxPolls ticks the inquiry is requested again.
    private fun pollTick() {
        // The first tick is run directly by startPolling, so pollCount reaches 10 after nine 1000
        // ms delays, about 9 seconds.
        if (!polling) return
        pollCount += 1
        if (pollCount == maxPolls) {
            pollCount = 0
            requestInquiry()
        } else {
            pollHandler.postDelayed(pollTask, 1000)
        }
    }

    private fun reportPollTick() {
        if (!reportPolling) return
        reportPollCount += 1
        if (reportPollCount == reportMaxPolls) {
            reportPollCount = 0
            // Cleared first so that handleReportStatus in requestInquiry can start this loop again
            // if the stored model is still WAITING.
            reportPolling = false
            requestInquiry()
        } else {
            reportHandler.postDelayed(reportTask, 1000)
        }
    }

    fun requestInquiry() {
        // polling is still true when pollTick triggers the request, so refreshes from the loop do
        // not publish LOADING.
        if (!polling) this.status.value = RequestStatus.LOADING.get()
        CoroutineScope(RequestHelper.requestContext(status)).launch {
            if (!polling) status.value = RequestStatus.LOADING.get()
            // Reads the model from the previous response; if the call then fails, report polling
            // keeps running and requests again after about 29 seconds.
            handleReportStatus(inquiry.value)
            stopPolling()
            api.getValidationInquiry()?.let { model ->
                status.value = RequestStatus.CALL_SUCCESS.get()
                inquiry.value = model
                handleInquiryStatus(model)
                stopReportPolling()
            } ?: run { status.value = RequestStatus.CALL_FAILURE.get() }
        }
    }

    fun stopPolling() {
        // pollCount is not reset here, so a later startPolling resumes the count where it stopped.
        if (!polling) return
        polling = false
        pollHandler.removeCallbacks(pollTask)
    }

    fun stopReportPolling() {
        if (!reportPolling) return
        reportPolling = false
        reportHandler.removeCallbacks(reportTask)
    }
}
