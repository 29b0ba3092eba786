/*
 * Holds one lending record; every field is nullable and defaults to null, so any subset can be
 * built, and Serializable lets it pass through Java serialization.
 */
package com.evridor.wepod.model

import java.io.Serializable

data class Lender(
    var status: Int? = null,
    val userId: Long? = null,
    val amount: Double? = null,
    val borrowRequestId: Long? = null,
    var borrowStatus: Int? = null,
    val currencyCode: String? = null,
    val id: Long? = null,
    val rePayTime: String? = null,
    val reason: String? = null,
    val receiveTime: String? = null,
    val rowVersion: String? = null,
    val lastStatusTime: String? = null
) : Serializable
