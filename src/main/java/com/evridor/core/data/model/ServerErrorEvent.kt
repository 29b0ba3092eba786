/*
 * Wraps one exception as a server error event value.
 */
package com.evridor.core.data.model

data class ServerErrorEvent(val e: Exception)
