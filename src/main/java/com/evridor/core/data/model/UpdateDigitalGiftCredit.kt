/*
 * Plain data class pairing an ownership code with a required voucher string.
 */
package com.evridor.core.data.model

data class UpdateDigitalGiftCredit(
    val ownerShip: Int,
    val voucher: String
){

}
