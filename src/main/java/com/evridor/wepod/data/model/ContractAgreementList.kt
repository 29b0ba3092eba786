/*
 * Holds one agreement entry with a nullable id, title, content and enable flag.
 */
package com.evridor.wepod.data.model

data class ContractAgreementList(
    val id: Long?,
    val title: String?,
    val content: String?,
    val enable: Boolean?
)
