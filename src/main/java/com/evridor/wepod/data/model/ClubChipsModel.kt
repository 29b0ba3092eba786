/*
 * Wraps a single nullable code that defaults to null; toString prints it.
 */
package com.evridor.wepod.data.model

data class ClubChipsModel(
    val code: Long? = null
) {
    override fun toString(): String {
        return "ClubChipsModel(" +
                "code=$code" +
                ")"
    }
}
