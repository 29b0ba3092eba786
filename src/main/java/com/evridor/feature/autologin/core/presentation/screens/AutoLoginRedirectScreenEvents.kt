/*
 * User actions that the redirect screen's content sends back up to the screen.
 */
package com.evridor.feature.autologin.core.presentation.screens

sealed class AutoLoginRedirectScreenEvents {
    data object OnRetryClicked : AutoLoginRedirectScreenEvents()
}
