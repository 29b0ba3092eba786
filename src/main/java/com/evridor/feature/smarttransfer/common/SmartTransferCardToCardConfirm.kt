package com.evridor.feature.smarttransfer.common

import kotlinx.serialization.Serializable

/**
 * The card-to-card confirm step's route (in no file; written from RootGraph's call,
 * `SmartTransferCardToCardConfirm(-1, amount, sourceId, sourceCard, destinationCard, QrMode.CARD.get())`):
 * the account type (-1 when the transfer starts outside the smart-transfer flow), the amount, the source card's id
 * and number, the destination card and the QR mode the transfer came from.
 */
@Serializable
data class SmartTransferCardToCardConfirm(
    val accountType: Int,
    val amount: Long,
    val sourceId: Long? = null,
    val sourceCard: String? = null,
    val destinationCard: String? = null,
    val qrMode: Int = 0,
)
