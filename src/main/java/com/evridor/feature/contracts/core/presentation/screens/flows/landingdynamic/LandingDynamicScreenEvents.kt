/*
 * Closed set of the landing screen's two events: retry and continue click.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.landingdynamic

sealed class LandingDynamicScreenEvents {
    data object OnRetry : LandingDynamicScreenEvents()
    data object OnContinueButtonClick : LandingDynamicScreenEvents()
}
