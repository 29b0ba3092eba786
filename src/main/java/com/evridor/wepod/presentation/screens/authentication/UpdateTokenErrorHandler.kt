package com.evridor.wepod.presentation.screens.authentication

import kotlinx.coroutines.flow.FlowCollector

// Failures of the token update flow are ignored.
@Suppress("UNUSED_PARAMETER")
internal suspend fun FlowCollector<*>.handleUpdateTokenError(error: Throwable) = Unit
