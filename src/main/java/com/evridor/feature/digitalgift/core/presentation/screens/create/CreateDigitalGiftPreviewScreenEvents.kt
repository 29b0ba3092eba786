/*
 * User actions on the digital gift preview screen: confirming the gift or editing the contact.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.create

sealed class CreateDigitalGiftPreviewScreenEvents {
    data object OnConfirmClick : CreateDigitalGiftPreviewScreenEvents()

    data object OnEditContactClick : CreateDigitalGiftPreviewScreenEvents()
}
