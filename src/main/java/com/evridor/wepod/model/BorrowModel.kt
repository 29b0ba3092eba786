/*
 * Holds one borrow record as an immutable value. Every field is nullable and defaults to null, so
 * an instance can be built with any subset of fields, or none.
 */
package com.evridor.wepod.model

import java.io.Serializable

/**
 * Java serialization of an instance also writes any non-null nested Lender, Note or UserEvent
 * values, so those types must be Serializable themselves.
 */
data class BorrowModel(
    val amount: Double? = null,
    val borrowTime: String? = null,
    val borrowerTransferRequestId: Long? = null,
    val borrowerUserId: Long? = null,
    val creationTime: String? = null,
    val hasNote: Boolean? = null,
    val id: Long? = null,
    val lenderUserIds: List<Long>? = null,
    val lenders: List<Lender>? = null,
    val repaymentTime: String? = null,
    val repaymentTimeOverdueInDays: Int? = null,
    val remainingDaysToRepay: Int? = null,
    val title: String? = null,
    val note: Note? = null,
    val rowVersion: String? = null,
    val userEventIds: List<Int>? = null,
    val userEvents: List<UserEvent>? = null,
    val lenderTransferRequestId: Long? = null,
) : Serializable
