/*
 * Holds a full name with reference and sequence numbers, none of them nullable.
 */
package com.evridor.wepod.model

data class CardToCardInfoResponse(

    var fullName: String,

    var refNumber: Long,

    var seqNumber: Long
)
