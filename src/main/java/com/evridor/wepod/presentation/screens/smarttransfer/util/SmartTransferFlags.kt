package com.evridor.wepod.presentation.screens.smarttransfer.util

/**
 * The developer switches of beta builds that make a transfer (or any guarded request) time out on
 * purpose: either before the request is sent ("front", the first/primary mode) or after it was sent
 * and its answer dropped ("back", the second/secondary mode). Simulation is on while either switch is
 * on. The current version keeps the same two switches in core's SmartTransferTimeOutHandler (set
 * from the developer settings dialog, one at a time); both are off until a developer turns one on.
 * The use cases name the same three questions in several ways; each name below answers one of them.
 */
object SmartTransferFlags {
    @Volatile
    var timeOutBeforeRequest = false

    @Volatile
    var timeOutAfterRequest = false

    fun isEnabled() = timeOutBeforeRequest || timeOutAfterRequest
    fun isSimulationEnabled() = isEnabled()
    fun isFailureSimulationEnabled() = isEnabled()
    fun isTimeoutSimulationEnabled() = isEnabled()
    fun isTestModeEnabled() = isEnabled()
    fun isMockEnabled() = isEnabled()

    fun isFirstMode() = timeOutBeforeRequest
    fun isPrimary() = timeOutBeforeRequest
    fun shouldSimulateTimeout() = timeOutBeforeRequest
    fun shouldFailBeforeRequest() = timeOutBeforeRequest
    fun shouldTimeoutBeforeRequest() = timeOutBeforeRequest
    fun shouldSimulateTimeoutBeforeRequest() = timeOutBeforeRequest
    fun isTimeoutBeforeRequest() = timeOutBeforeRequest
    fun simulateTimeoutWithoutRequest() = timeOutBeforeRequest
    fun shouldFailBeforeTransfer() = timeOutBeforeRequest
    fun shouldTimeOutBeforeTransfer() = timeOutBeforeRequest
    fun simulateTimeoutBeforeTransfer() = timeOutBeforeRequest

    fun isSecondMode() = timeOutAfterRequest
    fun isSecondary() = timeOutAfterRequest
    fun shouldFailAfterRequest() = timeOutAfterRequest
    fun shouldTimeoutAfterRequest() = timeOutAfterRequest
    fun shouldSimulateTimeoutAfterRequest() = timeOutAfterRequest
    fun isTimeoutAfterRequest() = timeOutAfterRequest
    fun simulateTimeoutAfterRequest() = timeOutAfterRequest
    fun shouldFailAfterTransfer() = timeOutAfterRequest
    fun shouldTimeOutAfterTransfer() = timeOutAfterRequest
    fun simulateTimeoutAfterTransfer() = timeOutAfterRequest
}
