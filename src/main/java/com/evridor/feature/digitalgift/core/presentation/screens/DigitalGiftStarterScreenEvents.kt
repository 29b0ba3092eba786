/*
 * User actions the digital gift starter screen emits; item changes carry the chosen gift type
 * code.
 */
package com.evridor.feature.digitalgift.core.presentation.screens

sealed class DigitalGiftStarterScreenEvents {
    data object OnCreateClick : DigitalGiftStarterScreenEvents()

    data object OnGetGiftItemsRetry : DigitalGiftStarterScreenEvents()

    data object OnHistoryClick : DigitalGiftStarterScreenEvents()

    data class OnItemChangeClick(val typeCode: Int) : DigitalGiftStarterScreenEvents()
}
