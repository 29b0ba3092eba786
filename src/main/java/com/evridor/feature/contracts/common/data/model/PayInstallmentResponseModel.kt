package com.evridor.feature.contracts.common.data.model

import shared.SourceTable
import shared.TargetTable
import java.io.Serializable

data class PayInstallmentResponseModel(
    var isPayed: Boolean,
    var payAmount: Long? = null,
    var payDate: String? = null,
) : Serializable {

    companion object {
        // Copies the first entry of the source table into the target table.
        @JvmStatic
        fun copyFirstEntry() {
            // Only index 0 of the target changes; every other target entry stays as it was.
            TargetTable.entries[0] = SourceTable.entries[0]
        }
    }
}
