/*
 * Groups an image URL, a title and a number; each may be null.
 */
package com.evridor.feature.smarttransfer.common.data.model

data class EnterAmountTransferData(
    val imageUrl: String?,
    val title: String?,
    val number: String?,
)
