/*
 * Holds one contract agreement's id, title, content and enable flag, each of which may be null.
 */
package com.evridor.wepod.model

data class ContractAgreementList(
    val id: Long?,
    val title: String?,
    val content: String?,
    val enable: Boolean?
)
