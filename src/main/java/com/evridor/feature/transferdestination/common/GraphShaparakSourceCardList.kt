/*
 * Serializable source card list options: Shaparak state handling and card selection are on by
 * default, and editing is off.
 */
package com.evridor.feature.transferdestination.common

import com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.sourcecard.ShaparakSourceCardBehavior
import kotlinx.serialization.Serializable

@Serializable
data class GraphShaparakSourceCardList(
    val handleShaparakStates: Boolean = true,
    val isCardSelectable: Boolean = true,
    val isCardEditable: Boolean = false,
    val shaparakSourceCardBehavior: Int = ShaparakSourceCardBehavior.UNSPECIFIED.value,
)
