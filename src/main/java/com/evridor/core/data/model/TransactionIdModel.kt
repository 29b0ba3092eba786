/*
 * Wraps one transaction identifier, nullable and with no default, so callers must pass it.
 */
package com.evridor.core.data.model

data class TransactionIdModel(
    val transactionId: String?
)
