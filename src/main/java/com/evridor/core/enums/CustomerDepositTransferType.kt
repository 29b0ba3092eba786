package com.evridor.core.enums

import kotlinx.serialization.Serializable

/**
 * The transfer kinds of a customer deposit. The navigation routes of the transfer flow carry it,
 * so it is serializable.
 */
@Serializable
enum class CustomerDepositTransferType {
    POL,
    SATNA,
    PAYA,
}
