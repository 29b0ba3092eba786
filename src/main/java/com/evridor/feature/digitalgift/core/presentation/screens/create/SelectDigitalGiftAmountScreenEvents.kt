/*
 * Sealed set of two events for the gift amount screen; both carry a Long amount and differ only by
 * type.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.create

internal sealed class SelectDigitalGiftAmountScreenEvents {
    data class OnValueChange internal constructor(
        val value: Long,
    ) : SelectDigitalGiftAmountScreenEvents()

    data class OnConfirm internal constructor(
        val value: Long,
    ) : SelectDigitalGiftAmountScreenEvents()
}
