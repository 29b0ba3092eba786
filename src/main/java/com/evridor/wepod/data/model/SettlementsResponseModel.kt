/*
 * Holds one settlement record as mutable fields that all default to null. It is Serializable so it
 * can be passed whole, and it works out whether it counts as canceled from its numeric status.
 */
package com.evridor.wepod.data.model

import java.io.Serializable
import com.evridor.wepod.common.enums.TransactionStatus

class SettlementsResponseModel(

    var id: Long? = null,
    var amount: Long? = null,
    var requestDate: String? = null,
    var settleDate: String? = null,
    var status: Long? = null,
    var state: Long? = null,
    var customerAmountSrv: List<CustomerAmountSrvModel?>? = null,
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
     * Both the canceled and the rejected settlement statuses count as canceled. A null status
     * compares unequal to both, so it gives false.
     */
    fun isCanceled() = status?.toInt() == TransactionStatus.SettlementCanceled.get()
            || status?.toInt() == TransactionStatus.SettlementRejected.get()

    /**
     * Returns false for every instance, whatever the field values.
     */
    fun isDebtor() = false

}
