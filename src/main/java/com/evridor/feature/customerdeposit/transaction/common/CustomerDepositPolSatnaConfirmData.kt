package com.evridor.feature.customerdeposit.transaction.common

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * What the Pol/Satna confirm step shows and sends (in no file; written from CustomerDepositPolSatnaConfirm,
 * which carries it, and the transfer view model's call): the destination deposit or IBAN, its owner, the
 * amount and the fee.
 */
@Serializable
data class CustomerDepositPolSatnaConfirmData(
    val destination: String,
    val fullName: String? = null,
    val amount: Long,
    val commission: Long? = null,
) {
    /** The serializer under the name CustomerDepositPolSatnaConfirm's serializer reads. */
    object CustomerDepositPolSatnaConfirmDataSerializer {
        @JvmField
        val instance: KSerializer<CustomerDepositPolSatnaConfirmData> = serializer()
    }
}
