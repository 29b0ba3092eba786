/*
 * These fragment extensions feed two view-model flows into collectors, and each collect suspends
 * until its flow ends. observeInquiryCallbacks restarts the callback collection each time the view
 * lifecycle reaches RESUMED and cancels it when the view drops below that state.
 */
package com.evridor.wepod.view.fragments.chat.view.bot.thread

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun BotThreadFragment.collectDefaultCommands() {
    botDefaultCommandsViewModel.defaultCommands.collect(DefaultCommandsCollector(this))
}

internal suspend fun BotThreadFragment.collectInquiryCallbacks(onSuccess: () -> Unit) {
    inquiryCallbackViewModel.callbacks.collect(InquiryCallbackCollector(onSuccess))
}

internal suspend fun BotThreadFragment.observeInquiryCallbacks(onSuccess: () -> Unit) {
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        collectInquiryCallbacks(onSuccess)
    }
}
