/*
 * Wraps the chat-mention lambdas once as composable lambda instances under fixed keys, so callers
 * reuse the same objects on every composition. mentionLambda2's key matches the trace key used
 * inside ChatMentionLambda2.
 */
package com.evridor.wepod.presentation.screens.chat.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Holder class to store the Compose lambda instances.
 */
internal object ChatMentionSingletons
{
    val mentionLambda1: (Composer, Int) -> Any? = composableLambdaInstance(1412186509, false, ChatMentionLambda1)

    val mentionLambda2: (LazyItemScope, Composer, Int) -> Any? = composableLambdaInstance(1285010984, false, ChatMentionLambda2)
}
