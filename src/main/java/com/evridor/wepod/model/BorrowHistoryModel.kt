/*
 * Holds one borrow history record; every field is nullable, defaults to null, and the class is
 * Serializable.
 */
package com.evridor.wepod.model

import java.io.Serializable

data class BorrowHistoryModel(

    val borrowRequestLenderId: Long? = null,

    val borrowStatus: Int? = null,

    val creationTime: String? = null,

    val id: Int? = null,

    val lenderUserId: Long? = null

): Serializable
