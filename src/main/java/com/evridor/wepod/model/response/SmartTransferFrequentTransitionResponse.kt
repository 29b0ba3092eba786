/*
 * Describes a frequently used transfer contact. Value equality is written by hand because it is a
 * plain class, not a data class.
 */
package com.evridor.wepod.model.response

import com.evridor.wepod.model.LinkedUser

class SmartTransferFrequentTransitionResponse(
    val contactId: Long? = null,
    val value: String? = null,
    val inputType: Int? = null,
    val fullNames: String? = null,
    val linkedUser: LinkedUser? = null
) {
    /**
     * Two instances are equal only when they have the same runtime class and all five fields
     * match, with null equal to null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SmartTransferFrequentTransitionResponse

        if (contactId != other.contactId) return false
        if (value != other.value) return false
        if (inputType != other.inputType) return false
        if (fullNames != other.fullNames) return false
        if (linkedUser != other.linkedUser) return false

        return true
    }

    /**
     * Combines the same five fields with a multiplier of 31 and counts null as 0, so equal objects
     * hash equally. inputType adds its own int value.
     */
    override fun hashCode(): Int {
        var result = contactId?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (inputType ?: 0)
        result = 31 * result + (fullNames?.hashCode() ?: 0)
        result = 31 * result + (linkedUser?.hashCode() ?: 0)
        return result
    }
}
