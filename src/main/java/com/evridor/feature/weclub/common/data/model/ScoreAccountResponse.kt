/*
 * Wraps one Long balance and implements java.io.Serializable for Java serialization.
 */
package com.evridor.feature.weclub.common.data.model

import java.io.Serializable

data class ScoreAccountResponse(val balance: Long) : Serializable
