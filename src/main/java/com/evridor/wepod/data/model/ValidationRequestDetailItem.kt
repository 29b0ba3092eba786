/*
 * Describes one validation step and keeps its result as a JSON string that is parsed only when
 * asked for.
 */
package com.evridor.wepod.data.model

import com.google.gson.Gson

data class ValidationRequestDetailItem(val resultMessage: String?, val typeCode: Int, val status: Int, val title: String?, val description: String?,
                                       val iconUrl: String?, val successIconUrl: String?, val serializedJsonResult: String?) {
    fun getValidationRequestDetailItemJsonResult(): ValidationRequestDetailItemJsonResult? {
        // Each call parses anew; any exception during parsing yields null instead of propagating.
        return try {
            Gson().fromJson(serializedJsonResult, ValidationRequestDetailItemJsonResult::class.java)
        } catch (e: Exception) {
            null
        }
    }
}
