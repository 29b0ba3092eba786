/*
 * Defines the confirm screen's only event, a confirmation, as a sealed hierarchy.
 */
package com.evridor.feature.autophysicalcard.core.presentation.screens

sealed class AutoPhysicalCardRequestConfirmScreenEvents{
    data object OnConfirm : AutoPhysicalCardRequestConfirmScreenEvents()
}
