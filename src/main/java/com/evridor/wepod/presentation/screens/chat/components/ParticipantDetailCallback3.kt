/*
 * Does nothing when invoked; ParticipantDetailLambda1 passes it as onDeleteParticipant for the
 * third sample row.
 */
package com.evridor.wepod.presentation.screens.chat.components

import kotlin.jvm.internal.Lambda

internal val ParticipantDetailCallback3: () -> Unit = object : Lambda<Unit>(0), () -> Unit {
	override fun invoke() {
	}
}
