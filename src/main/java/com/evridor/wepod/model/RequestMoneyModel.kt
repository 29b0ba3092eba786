/*
 * Holds a record's amounts, currency, source and destination ids, status, tags and last note as
 * one value object that Java serialization can write whole.
 */
package com.evridor.wepod.model

import java.io.Serializable

/**
 * Every field defaults to null except hasNote, which defaults to false; only destinationId,
 * status, groupId and hasNote can be reassigned after construction.
 */
data class RequestMoneyModel(
    val amount: Double? = null,
    val creationTime: String? = null,
    val currencyCode: String? = null,
    val description: String? = null,
    var destinationId: Long? = null,
    val groupTag: String? = null,
    val id: Long? = null,
    val lastNote: LastNote? = null,
    val paidAmount: Double? = null,
    val reason: String? = null,
    val rowVersion: String? = null,
    val sourceId: Long? = null,
    var status: Int? = null,
    val tags: Int? = null,
    val tagsList: List<Int>? = null,
    var groupId: Long? = null,
    var hasNote: Boolean? = false
) : Serializable
