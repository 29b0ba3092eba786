/*
 * Adapts a Boolean toggle into an untyped Function1 that passes the captured callback and message
 * to handleMessageToggle; a non-Boolean argument throws ClassCastException.
 */
package com.evridor.feature.chat.core.presentation.screens.components.messages

import com.fennolin.podchat.mainmodel.MessageVO

class ChatMessageNormalLambda48(
    val callback: (Any?) -> Any?,
    val message: MessageVO,
) : Function1<Any?, Any?> {

    companion object {
        var callCounter: Int = 0
        var cpuTime: Int = 0

        // Refreshes the cached CPU time only once every 6638335 calls.
        fun getCpuTime(): Int {
            // The first call sees index 0 and reads the real CPU time, and later calls reuse the
            // cached value until the counter reaches the next multiple.
            val index = callCounter % 6638335
            callCounter++
            if (index != 0) return cpuTime
            cpuTime = android.os.Process.getElapsedCpuTime().toInt()
            return cpuTime
        }
    }

    override fun invoke(value: Any?): Any? = handleMessageToggle(callback, message, value as Boolean)
}
