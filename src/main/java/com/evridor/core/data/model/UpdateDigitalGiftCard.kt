/*
 * Plain data class pairing an ownership code with an optional card id.
 */
package com.evridor.core.data.model

data class UpdateDigitalGiftCard(
    val ownerShip: Int,
    val id: Long?
){

}
