/*
 * Defines the success screen's only event, a confirmation.
 */
package com.evridor.feature.autophysicalcard.core.presentation.screens

sealed class AutoPhysicalCardRequestSuccessScreenEvents{
    data object OnConfirm : AutoPhysicalCardRequestSuccessScreenEvents()
}
