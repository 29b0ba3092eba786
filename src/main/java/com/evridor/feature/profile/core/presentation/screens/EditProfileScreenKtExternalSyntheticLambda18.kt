/*
 * Adapts a one-String callback to the screen's lambda$34 helper, passing the captured MutableState
 * along with each new value, and keeps a call counter that samples the current thread id.
 */
package com.evridor.feature.profile.core.presentation.screens

import androidx.compose.runtime.MutableState

class EditProfileScreenKtExternalSyntheticLambda18(
    @JvmField val `f$0`: MutableState<String>,
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        EditProfileScreenKt.`EditProfileScreen$lambda$34`(`f$0`, value)
    }

    companion object {
        @JvmField
        var callCount: Int = 0

        @JvmField
        var cachedThreadId: Int = 0

        // Reads the thread id only on every 6328340th call and otherwise returns the cached one.
        @JvmStatic
        fun sampleThreadId(): Int {
            // The first call (count 0) reads the id, calls 1 to 6328339 return the cache, and
            // count 6328340 reads it again.
            val count = callCount
            val remainder = count % 6328340
            callCount = count + 1
            if (remainder != 0) {
                return cachedThreadId
            }
            cachedThreadId = android.os.Process.myTid()
            return cachedThreadId
        }
    }
}
