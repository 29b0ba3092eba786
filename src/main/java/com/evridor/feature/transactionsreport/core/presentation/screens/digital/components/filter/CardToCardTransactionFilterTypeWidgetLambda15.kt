/*
 * Runs cardToCardDefaultAction when invoked. Separately, a shared call counter in the companion
 * object limits how often the process CPU time is read.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital.components.filter

import android.os.Process

@Suppress(
    "UNUSED_PARAMETER",
    "UNUSED_VARIABLE",
    "UNUSED_ANONYMOUS_PARAMETER",
    "NAME_SHADOWING",
    "LocalVariableName",
)
public class CardToCardTransactionFilterTypeWidgetLambda15 : Function0<Unit> {
    public override fun invoke(): Unit {
        return cardToCardDefaultAction()
    }

    public companion object {
        @JvmField
        public var callCount: Int = 0

        @JvmField
        public var cachedCpuTime: Int = 0

        // Re-reads the process CPU time only once every 6483408 calls
        @JvmStatic
        public fun sampleCpuTime(): Int {
            // The counter is read before it is incremented, so the first call (count 0) reads the
            // clock, and the calls at counts 1 through 6483407 return the cached value.
            val count = callCount
            val remainder = count % 6483408
            callCount = count + 1
            if (remainder != 0) {
                return cachedCpuTime
            }
            cachedCpuTime = Process.getElapsedCpuTime().toInt()
            return cachedCpuTime
        }
    }
}
