/*
 * Lists the two actions the splash starter screen reports: logout and retry.
 */
package com.evridor.feature.splash.core.presentation

sealed class SplashStarterScreenEvents {
    object OnLogoutClicked : SplashStarterScreenEvents()

    object OnRetry : SplashStarterScreenEvents()
}
