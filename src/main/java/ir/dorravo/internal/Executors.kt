package ir.dorravo.internal

import ir.dorravo.utils.common.Time
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * The analytics SDK's work thread: the tasks handed to it run one at a time, in the order given,
 * off the caller's thread; a task given with a delay runs once that time has passed.
 */
private val cpuThread: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor { task ->
    Thread(task, "dorravo-cpu").apply { isDaemon = true }
}

fun cpuExecutor(task: Runnable) {
    cpuThread.execute(task)
}

fun cpuExecutor(delay: Time, task: Runnable) {
    cpuThread.schedule(task, delay.toMillis(), TimeUnit.MILLISECONDS)
}
