/*
 * Captures six values and acts as a one-argument function over a DisposableEffectScope. Each call
 * hands them and the scope to ThreadDetailScreenKt.`$r8$lambda$2twqPaIcE6n_8QUNkbKWAVGOBng` and
 * returns its result.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import com.evridor.feature.chat.common.presentation.ChatNotificationViewModel
import androidx.compose.runtime.DisposableEffectScope as edk
import androidx.compose.runtime.State
import kotlin.jvm.functions.Function1 as uvm

/**
 * threadId is an Int here, unlike the Long threadId elsewhere in this package, and participantId
 * is a Long.
 */
class `ThreadDetailScreenKt$$ExternalSyntheticLambda24`(
    @JvmField val state: State<*>,
    @JvmField val viewModel: ThreadDetailViewModel,
    @JvmField val lang: String,
    @JvmField val threadId: Int,
    @JvmField val chatNotificationViewModel: ChatNotificationViewModel,
    @JvmField val participantId: Long
) : uvm<edk, Any?> {
    override fun invoke(it: edk): Any? = ThreadDetailScreenKt.`$r8$lambda$2twqPaIcE6n_8QUNkbKWAVGOBng`(
        state,
        viewModel,
        lang,
        threadId,
        chatNotificationViewModel,
        participantId,
        it
    )
}
