/*
 * Holds four composable lambda instances, built once on first access and exposed as @JvmField
 * statics; the first three show ChatParticipantProfileContent with sample data, the fourth a
 * Toolbar.
 */
package com.evridor.wepod.presentation.screens.chat.participant

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsChatParticipantProfileScreenKt {
	/**
	 * Each key given to composableLambdaInstance equals the one its block passes to
	 * traceEventStart, and false is passed as the tracked argument.
	 */
	@JvmField
	val `lambda-1`: (Composer, Int) -> Any? = composableLambdaInstance(
		633609816,
		false,
		ComposableSingletonsChatParticipantProfileScreenKt1,
	)
	
	@JvmField
	val `lambda-2`: (Composer, Int) -> Any? = composableLambdaInstance(
		1474651991,
		false,
		ComposableSingletonsChatParticipantProfileScreenKt2,
	)
	
	@JvmField
	val `lambda-3`: (Composer, Int) -> Any? = composableLambdaInstance(
		-384682117,
		false,
		ComposableSingletonsChatParticipantProfileScreenKt3,
	)
	
	@JvmField
	val `lambda-4`: (Composer, Int) -> Any? = composableLambdaInstance(
		-1620643528,
		false,
		ComposableSingletonsChatParticipantProfileScreenKt4,
	)
}
