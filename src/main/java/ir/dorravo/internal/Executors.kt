package ir.dorravo.internal

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The analytics SDK's work thread: the tasks handed to it run one at a time, in the order given,
 * off the caller's thread.
 */
private val cpuThread: ExecutorService = Executors.newSingleThreadExecutor { task ->
    Thread(task, "dorravo-cpu").apply { isDaemon = true }
}

fun cpuExecutor(task: Runnable) {
    cpuThread.execute(task)
}
