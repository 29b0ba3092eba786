package com.evridor.wepod.data.model

import x.x17

data class ValidationRequestDetailItem(val resultMessage: String?, val typeCode: Int, val status: Int, val title: String?, val description: String?,
                                       val iconUrl: String?, val successIconUrl: String?, val serializedJsonResult: String?) {
    /**
     * Parses serializedJsonResult again on every call.
     */
    @Suppress("UNCHECKED_CAST")
    fun getValidationRequestDetailItemJsonResult(): ValidationRequestDetailItemJsonResult? {
        // Any exception while parsing yields null instead of propagating.
        return try {
            x17().O(ValidationRequestDetailItemJsonResult::class.java, serializedJsonResult) as ValidationRequestDetailItemJsonResult?
        } catch (e: Exception) {
            null
        }
    }
}
