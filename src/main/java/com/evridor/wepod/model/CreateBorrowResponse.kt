/*
 * Holds one borrow record with its lenders; only the three time strings are mutable, and it is
 * Serializable.
 */
package com.evridor.wepod.model

import java.io.Serializable

data class CreateBorrowResponse(

    var borrowTime: String? = null,
    val borrowerUserId: Int? = null,
    var creationTime: String? = null,
    val id: Int? = null,
    val lenders: ArrayList<Lender>? = null,
    var repaymentTime: String? = null,
    val rowVersion: String? = null,
    val title: String? = null

) : Serializable
