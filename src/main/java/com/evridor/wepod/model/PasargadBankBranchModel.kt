/*
 * Immutable record of a bank branch's number, name, address and phone, all as strings.
 */
package com.evridor.wepod.model

import androidx.annotation.Keep

@Keep
data class PasargadBankBranchModel(
    val number: String,
    val name: String,
    val address: String,
    val phoneNumber:String
)
