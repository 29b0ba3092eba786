package com.evridor.wepod.system.util

import androidx.lifecycle.LifecycleOwner
import com.evridor.wepod.common.util.runDelayed as commonRunDelayed

/** The system.util names of the delayed runs in common.util (RunDelayed.kt). */
fun runDelayed(owner: LifecycleOwner, time: Long, block: () -> Unit) = commonRunDelayed(owner, time, block)

@JvmName("runDelayedOnOwner")
fun LifecycleOwner.runDelayed(delay: Long, block: () -> Unit) = commonRunDelayed(this, delay, block)

fun runWithDelay(owner: LifecycleOwner, time: Long, completion: () -> Unit) = commonRunDelayed(owner, time, completion)

@JvmName("runWithDelayOnOwner")
fun LifecycleOwner.runWithDelay(time: Long, finisher: () -> Unit) = commonRunDelayed(this, time, finisher)
