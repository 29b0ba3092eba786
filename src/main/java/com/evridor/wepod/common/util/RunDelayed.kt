package com.evridor.wepod.common.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runs block after time milliseconds on owner's lifecycle scope (the main thread); when owner is
 * destroyed first, the block does not run.
 */
fun runDelayed(owner: LifecycleOwner, time: Long, block: () -> Unit) {
    owner.lifecycleScope.launch {
        delay(time)
        block()
    }
}

@JvmName("runDelayedOnOwner")
fun LifecycleOwner.runDelayed(delay: Long, block: () -> Unit) = runDelayed(this, delay, block)

fun runWithDelay(owner: LifecycleOwner, time: Long, completion: () -> Unit) = runDelayed(owner, time, completion)

@JvmName("runWithDelayOnOwner")
fun LifecycleOwner.runWithDelay(time: Long, finisher: () -> Unit) = runDelayed(this, time, finisher)
