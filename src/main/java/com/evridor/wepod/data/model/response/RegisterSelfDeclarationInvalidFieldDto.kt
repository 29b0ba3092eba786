/*
 * Immutable record pairing a component id and title with a message; every field is nullable and
 * has no default.
 */
package com.evridor.wepod.data.model.response

data class RegisterSelfDeclarationInvalidFieldDto(
    val componentId: Long?,

    val componentTitle: String?,

    val message: String?
)
