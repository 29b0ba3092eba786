/*
 * Each call sends an OnFrequentTransactionClick event for the captured item to onEvent. The
 * companion holds a call counter and a cached elapsed CPU time.
 */
package com.evridor.feature.smarttransfer.common.presentation.transfer.starter

import com.evridor.feature.smarttransfer.common.data.model.SmartTransferFrequentTransitionResponse

class FrequentTransactionClick(
    private val onEvent: Function1<SmartTransferStarterScreenEvents, Unit>,
    private val item: SmartTransferFrequentTransitionResponse,
) : Function0<Unit> {
    override fun invoke() {
        onEvent.invoke(SmartTransferStarterScreenEvents.OnFrequentTransactionClick(item))
    }

    companion object {
        // Refreshes the cached CPU time only once every 7759792 calls
        @JvmStatic
        fun `sampleCpuTime`(): Int {
            // The counter is read before it is incremented, so from 0 the first call refreshes,
            // calls 2 to 7759792 return the cache, and call 7759793 refreshes again.
            val count = `callCounter`
            val remainder = count % 7759792
            `callCounter` = count + 1
            if (remainder != 0) {
                return `cpuTimeCache`
            }
            // getElapsedCpuTime returns a Long in milliseconds, and toInt keeps only its low 32
            // bits.
            `cpuTimeCache` = android.os.Process.getElapsedCpuTime().toInt()
            return `cpuTimeCache`
        }

        @JvmField
        var `cpuTimeCache`: Int = 0

        @JvmField
        var `callCounter`: Int = 0
    }
}
