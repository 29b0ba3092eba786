/*
 * Lists the two user actions the auto login screen can send.
 */
package com.evridor.feature.autologin.core.presentation.screens

sealed class AutoLoginScreenEvents {

    data object OnLoginButtonClicked : AutoLoginScreenEvents()

    data object OnRetryClicked : AutoLoginScreenEvents()
}
