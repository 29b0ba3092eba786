/*
 * Mutable, Serializable settlement record whose fields are all nullable and default to null, so it
 * can be built empty and filled one field at a time. It exposes two derived flags: cancellation,
 * worked out from the status code, and a debtor flag.
 */
package com.evridor.feature.transactionsreport.common.data.model

import com.evridor.wepod.common.enums.TransactionStatus
import com.evridor.wepod.data.model.CustomerAmountSrvModel
import com.evridor.wepod.data.model.SettlementLogSrvModel
import java.io.Serializable

class SettlementsResponseModel(
    var id: Long? = null,
    var amount: Long? = null,
    var requestDate: String? = null,
    var settleDate: String? = null,
    var status: Long? = null,
    var state: Long? = null,
    var customerAmountSrv: List<CustomerAmountSrvModel>? = null,
    var toolCode: String? = null,
    var toolId: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var referenceId: String? = null,
    var settlementLogSrvs: List<SettlementLogSrvModel>? = null,
    var wallet: String? = null,
    var description: String? = null,
    var uniqueId: String? = null,
    var instant: Boolean? = null,
    var sendToBankDate: String? = null,
    var statusName: String? = null,
    var statusDescription: String? = null,
    var paymentId: String? = null,
) : Serializable {
    /**
     * True when status, narrowed to Int, equals either the canceled or the rejected settlement
     * code; a null status makes both checks false.
     */
    val isCanceled
        get() = status?.toInt() == TransactionStatus.SettlementCanceled.get() || status?.toInt() == TransactionStatus.SettlementRejected.get()

    /**
     * Returns false whatever the field values are.
     */
    val isDebtor: Boolean
        get() {
            return false
        }
}
