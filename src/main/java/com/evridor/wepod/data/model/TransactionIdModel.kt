/*
 * Wraps a single nullable transaction identifier in a plain data class.
 */
package com.evridor.wepod.data.model

data class TransactionIdModel(val transactionId: String?)
