/*
 * Starts the client-version flow in the given scope. Each emission goes to a collector, and an
 * upstream exception goes to onError, which still sends GetClientVersionFinished.
 */
package com.evridor.feature.splash.core.presentation

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class ClientVersionLauncher(
  private val model: SplashStarterViewModel,
  private val context: Context
) {

  fun launch(scope: CoroutineScope) {
    model.getClientVersionUseCase()
      .onEach(ClientVersionCollector(model, context)::onResponse)
      .catch { ClientVersionCollector(model, context).onError(it) }
      .launchIn(scope)
  }
}
