/*
 * Wraps one exception; equality and hashing follow the wrapped exception.
 */
package com.evridor.wepod.data.model

data class ServerErrorEvent(val e: Exception)
