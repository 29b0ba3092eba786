/*
 * Mutable record with an id, title, content and enable flag, each defaulting to null until set.
 */
package com.evridor.feature.contracts.common.data.model

data class ContractAgreementList(
    var id: Long? = null,
    var title: String? = null,
    var content: String? = null,
    var enable: Boolean? = null
)
