/*
 * A serializable deposit payload where an omitted id decodes as 0, editMode as false, and the text
 * fields as null.
 */
package com.evridor.feature.transferdestination.common

import kotlinx.serialization.Serializable

@Serializable
data class AddEditDeposit(
    val id: Long = 0,
    val editMode: Boolean = false,
    val depositNumber: String? = null,
    val bankCode: String? = null,
    val title: String? = null,
)
