/*
 * Holds a single non-null balance and is Java Serializable.
 */
package com.evridor.wepod.data.model.response

import java.io.Serializable

data class ScoreAccountResponse(
    val balance : Long
): Serializable
