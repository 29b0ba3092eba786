/*
 * Holds one nullable contract id, declared var so it can be reassigned.
 */
package com.evridor.wepod.data.model

data class RequestNextContractResponse(
    var contractId: Long?
)
