/*
 * Wraps an AuthenticationViewModel as a no-argument callback that passes the model to a file-level
 * function, while its companion keeps a shared call counter and a cached random number.
 */
package com.evridor.feature.splash.core.presentation

import com.evridor.feature.authentication.common.util.AuthenticationViewModel
import java.util.Random

class SplashStarterScreenLambda0(@JvmField val model: AuthenticationViewModel) : () -> Unit {

    override fun invoke() {
        return `$r8$lambda$O1ZoDu7EfPHG1vG1IWcehd0zmrk`(model)
    }

    companion object {
        @JvmField
        var cachedValue: Int = 0

        @JvmField
        var callCount: Int = 0

        // Draws a new random value once every 9746567 calls and returns the cached one otherwise
        @JvmStatic
        fun nextValue(): Int {
            // Count 0 draws a new value; counts 1 through 9746566 return the cached one; count
            // 9746567 draws again.
            val count = callCount
            val remainder = count % 9746567
            callCount = count + 1
            if (remainder != 0) {
                return cachedValue
            }
            cachedValue = Random().nextInt(563784452)
            return cachedValue
        }
    }
}
