/*
 * Serializable borrow request whose fields all default to null; serializing a non-null lenders
 * list also requires every CreateLender element to be serializable.
 */
package com.evridor.wepod.model

import java.io.Serializable

data class CreateBorrowRequest(
    val borrowTime: String? = null,
    val description: String? = null,
    val lenders: List<CreateLender>? = null,
    val repaymentTime: String? = null,
    val threadId: String? = null,
    val title: String? = null
) : Serializable
