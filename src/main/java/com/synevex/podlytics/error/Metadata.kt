package com.synevex.podlytics.error

import kotlinx.serialization.Serializable

/**
 * Where a crash happened: its stack trace, the thread's name and the memory figures (MB) at the time.
 */
@Serializable
data class Metadata(
    val stackTrace: String,
    val thread: String,
    val totalMemoryMB: Long,
    val availableMemoryMB: Long,
    val usedMemoryMB: Long
) {
    companion object {
        fun create(threadName: String, stackTrace: String, memoryInfo: MemoryMetadata): Metadata =
            Metadata(
                stackTrace = stackTrace,
                thread = threadName,
                totalMemoryMB = memoryInfo.totalMemoryMB,
                availableMemoryMB = memoryInfo.availableMemoryMB,
                usedMemoryMB = memoryInfo.usedMemoryMB
            )
    }

    /** A report needs a stack trace and a thread name; the memory figures may be 0 (unknown). */
    fun validate(): Boolean = stackTrace.isNotBlank() && thread.isNotBlank()
}
