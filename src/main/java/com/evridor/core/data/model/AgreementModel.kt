package com.evridor.core.data.model

/**
 * Every field is nullable, so callers must handle a missing id, title, content or enable flag.
 */
data class AgreementModel(
    val id: Long?,
    val title: String?,
    val content: String?,
    val enable: Boolean?, )
