/*
 * Holds a nullable contract id, declared var so it can change after construction.
 */
package com.evridor.wepod.data.model.response

data class RequestNextContractResponse(
    var contractId: Long?
)
