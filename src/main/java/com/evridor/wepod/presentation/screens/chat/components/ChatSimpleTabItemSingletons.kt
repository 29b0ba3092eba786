package com.evridor.wepod.presentation.screens.chat.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Holder class to store the Compose lambda instances.
 */
internal object ChatSimpleTabItemSingletons {
    /**
     * Key 1919212993 matches the key that SimpleTabItemLambda1 passes to traceEventStart.
     */
    val simpleTabItemLambda1: (Composer, Int) -> Any? = composableLambdaInstance(
        1919212993,
        false,
		SimpleTabItemLambda1,
    )
}
