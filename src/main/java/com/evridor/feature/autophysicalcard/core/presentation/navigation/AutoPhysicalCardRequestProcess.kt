/*
 * Carries loading and error flags and an optional Int callback; defaults are false, false and no
 * callback.
 */
package com.evridor.feature.autophysicalcard.core.presentation.navigation

data class AutoPhysicalCardRequestProcess(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val processEvent: ((Int) -> Unit)? = null
)
