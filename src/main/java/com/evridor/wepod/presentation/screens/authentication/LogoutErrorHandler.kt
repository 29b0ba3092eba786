package com.evridor.wepod.presentation.screens.authentication

import kotlinx.coroutines.flow.FlowCollector

// Failures of the logout flow are ignored.
@Suppress("UNUSED_PARAMETER")
internal suspend fun FlowCollector<*>.handleLogoutError(error: Throwable) = Unit
