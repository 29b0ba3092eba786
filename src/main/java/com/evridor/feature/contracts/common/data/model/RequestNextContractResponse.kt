/*
 * Holds one mutable, nullable contract id returned as a response.
 */
package com.evridor.feature.contracts.common.data.model

data class RequestNextContractResponse(
    var contractId: Long?
)
