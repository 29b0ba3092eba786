/*
 * Wraps one non-null Long balance; implementing Serializable lets it go through Java
 * serialization.
 */
package com.evridor.wepod.data.model

import java.io.Serializable

data class ScoreAccountResponse(
    val balance: Long
) : Serializable
