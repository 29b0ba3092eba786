package com.evridor.wepod.presentation.screens.chat.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Holder class to store the Compose lambda instances.
 */
internal object ChatParticipantDetailSingletons {
    /**
     * Key 2046653918 matches the key that ParticipantDetailLambda1 passes to traceEventStart.
     */
    val participantDetailLambda1: (Composer, Int) -> Any? = composableLambdaInstance(
        2046653918,
        false,
		ParticipantDetailLambda1,
    )
}
