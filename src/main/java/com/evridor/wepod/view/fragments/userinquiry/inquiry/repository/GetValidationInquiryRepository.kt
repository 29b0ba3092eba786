package com.evridor.wepod.view.fragments.userinquiry.inquiry.repository

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.ValidationInquiryStatusModel
import com.evridor.wepod.network.api.ValidationInquiryApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.view.fragments.userinquiry.inquiry.UserInquiryStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Repository fetching user validation inquiry status with polling.
 *
 * This repository is responsible for:
 *
 * 1. Performing a status request and emitting it via [statusModel].
 *
 * 2. Running a **secondary worker** which re-fetches after about 30 seconds
 *    *only if* the last known status is in the [UserInquiryStatus.WAITING] state
 *    when a request starts; it is stopped once a response arrives.
 *
 * 3. Running the **primary polling loop**:
 *    - The primary polling re-fetches **about every 10 seconds**
 *    - Starts when final status is WAITING
 *    - Stops when final status is NOT WAITING
 *
 * 4. Managing [Handler]-based scheduling of both polling loops.
 *
 * ### Technical Notes:
 * - "Primary polling" = fast polling (about every 10 seconds)
 * - "Secondary polling" = fallback polling (about every 30 seconds)
 */
class GetValidationInquiryRepository
constructor(private val api: ValidationInquiryApi) {

    /**
     * Calls the validation inquiry API with the provided IDs.
     *
     * Behavior:
     * - Sets request status to LOADING unless primary polling is running
     * - On success → sets CALL_SUCCESS and emits model
     * - On failure → sets CALL_FAILURE
     *
     * @param ids list of validation inquiry IDs
     */
    fun fetchStatus(ids: List<String>?) {
        // Stored so polling ticks re-fetch with the same ids; a null list is stored and sent as
        // is.
        validationIds = ids
        if (!primaryActive) {
            requestStatus.postValue(RequestStatus.LOADING.get())
        }
        CoroutineScope(RequestHelper.createCoroutineContext(requestStatus)).launch {

            // Emit LOADING unless primary polling is running
            if (!primaryActive) {
                requestStatus.postValue(RequestStatus.LOADING.get())
            }

            // This uses the model held before this request's reply, so the secondary worker starts
            // only if the previous answer was WAITING.
            handleSecondaryStatus(statusModel.value)

            // Primary polling is halted while a request is in flight; handlePrimaryStatus restarts
            // it only on a WAITING reply.
            stopPrimaryPolling()

            val result = api.getValidationInquiryStatus(ids)
            if (result != null) {
                requestStatus.postValue(RequestStatus.CALL_SUCCESS.get())
                statusModel.postValue(result)
                handlePrimaryStatus(result)

                // Stopped only after a reply arrives; on CALL_FAILURE the secondary worker's state
                // is left as it was.
                stopSecondaryPolling()
            } else {
                requestStatus.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }

    /**
     * Applies secondary-worker logic based on the current status.
     *
     * If final status is [UserInquiryStatus.WAITING], start the
     * secondary worker. Otherwise stop the worker immediately.
     */
    private fun handleSecondaryStatus(model: ValidationInquiryStatusModel?) {
        val status = model?.integratedValidationInquiryDto?.finalInquiryStatus

        // A missing model, DTO or status is unequal to WAITING and stops the worker.
        if (status != UserInquiryStatus.WAITING.get()) {
            stopSecondaryPolling()
        } else {
            startSecondaryPolling()
        }
    }

    /** Starts the secondary polling worker. */
    private fun startSecondaryPolling() {
        if (!secondaryActive) {
            secondaryActive = true
            // run() performs the first tick immediately, counting 1, so the fetch comes after 29
            // more posts of 1000 ms, about 29 s.
            secondaryTask.run()
        }
    }

    /** Stops the running secondary worker. */
    fun stopSecondaryPolling() {
        if (secondaryActive) {
            secondaryActive = false
            secondaryHandler.removeCallbacks(secondaryTask)
        }
    }

    /**
     * Executes one secondary polling tick; fetches after [secondaryMaxTicks] ticks.
     *
     * Supports early exit when [secondaryActive] becomes false.
     *
     */
    private fun runSecondaryTick() {
        if (!secondaryActive) return

        // Stopping does not reset the count, so a restart continues it. If stopped at 4, the
        // restart tick makes 5 and the fetch comes 25 s later.
        secondaryTicks++

        if (secondaryTicks == secondaryMaxTicks) {
            secondaryTicks = 0
            secondaryActive = false
            fetchStatus(validationIds)
        } else {
            secondaryHandler.postDelayed(secondaryTask, 1000L)
        }
    }

    /**
     * Applies primary-polling logic based on API response.
     *
     * - If final status == WAITING → start primary polling
     * - Otherwise → stop polling
     *
     * @param model API response model
     */
    private fun handlePrimaryStatus(model: ValidationInquiryStatusModel) {
        val status = model.integratedValidationInquiryDto?.finalInquiryStatus

        if (status != UserInquiryStatus.WAITING.get()) {
            stopPrimaryPolling()
        } else {
            startPrimaryPolling()
        }
    }

    /** Starts the primary (every 10 second) polling cycle. */
    private fun startPrimaryPolling() {
        if (!primaryActive) {
            primaryActive = true
            // As with the secondary worker, the first tick runs at once, so with primaryMaxTicks
            // 10 the fetch comes about 9 s after start.
            primaryTask.run()
        }
    }

    /** Stops the primary polling cycle. */
    fun stopPrimaryPolling() {
        if (primaryActive) {
            primaryActive = false
            primaryHandler.removeCallbacks(primaryTask)
        }
    }

    /**
     * Executes the primary polling logic every tick.
     *
     * Responsibilities:
     * - Honors early exit if [primaryActive] is false
     * - Executes fetch after reaching [primaryMaxTicks]
     * - Reschedules itself via Handler
     *
     */
    private fun runPrimaryTick() {
        // removeCallbacks only drops a pending post; this flag ends a tick that was already
        // dispatched.
        if (!primaryActive) return

        primaryTicks++

        if (primaryTicks == primaryMaxTicks) {
            primaryTicks = 0
            fetchStatus(validationIds)
        } else {
            primaryHandler.postDelayed(primaryTask, 1000L)
        }
    }

    /** API call status observed by UI. */
    val requestStatus = MutableLiveData<Int>()

    /** Latest received API response. */
    val statusModel = MutableLiveData<ValidationInquiryStatusModel>()

    // --- Primary polling every 10 seconds fields ---
    private var primaryActive = false
    private var primaryTicks = 0
    private val primaryMaxTicks = 10
    // Both loops post to the main looper, so all scheduled ticks run on the main thread.
    private val primaryHandler = Handler(Looper.getMainLooper())
    private val primaryTask = Runnable { runPrimaryTick() }

    // --- Secondary polling fields ---
    private var secondaryActive = false
    private var secondaryTicks = 0
    private val secondaryMaxTicks = 30
    private val secondaryHandler = Handler(Looper.getMainLooper())
    private val secondaryTask = Runnable { runSecondaryTick() }

    private var validationIds: List<String>? = null
}
