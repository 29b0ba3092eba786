/*
 * Acts as the cleanup result of a Compose DisposableEffect: when the effect leaves composition,
 * dispose detaches the lifecycle observer, then resets notification and thread preference state.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import com.evridor.feature.chat.common.presentation.ChatNotificationViewModel

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.fetch.ChatThreadUtils

class ThreadDetailScreenDisposable(
	private val lifecycle: Lifecycle,
	private val observer: LifecycleEventObserver,
	private val chatNotificationViewModel: ChatNotificationViewModel,
) : DisposableEffectResult {

	override fun dispose() {
		// Detaching stops the observer from receiving further lifecycle events after disposal.
		lifecycle.removeObserver(observer)
		chatNotificationViewModel.clearTemporaryInAppNotificationDisabled()
		ChatThreadUtils.clearPreference()
	}
}
