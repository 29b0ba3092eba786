/*
 * Describes an agreement by id, title, content and an enable flag, all nullable.
 */
package com.evridor.wepod.data.model

data class AgreementModel(
    val id: Long?,
    val title: String?,
    val content: String?,
    val enable: Boolean?
)
