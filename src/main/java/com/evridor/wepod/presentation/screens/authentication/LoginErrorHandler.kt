package com.evridor.wepod.presentation.screens.authentication

import kotlinx.coroutines.flow.FlowCollector

// Failures of the login flow are ignored.
@Suppress("UNUSED_PARAMETER")
internal suspend fun FlowCollector<*>.handleLoginError(error: Throwable) = Unit
