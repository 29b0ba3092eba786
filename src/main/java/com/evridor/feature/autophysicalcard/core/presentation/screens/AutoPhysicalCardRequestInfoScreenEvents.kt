/*
 * Lists the info screen's two user actions as singleton events: choosing later or confirming.
 */
package com.evridor.feature.autophysicalcard.core.presentation.screens

sealed class AutoPhysicalCardRequestInfoScreenEvents{
    data object OnLaterClicked : AutoPhysicalCardRequestInfoScreenEvents()
    data object OnConfirmClicked : AutoPhysicalCardRequestInfoScreenEvents()
}
