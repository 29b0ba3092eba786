/*
 * Holds one request detail entry and decodes its stored JSON text into a result object anew on
 * every property read.
 */
package com.evridor.feature.validation.common.data.model

import com.google.gson.Gson
import com.google.gson.internal.Primitives
import java.io.StringReader

data class ValidationRequestDetailItem(
    val resultMessage: String?,
    val typeCode: Int,
    val status: Int,
    val title: String?,
    val description: String?,
    val iconUrl: String?,
    val successIconUrl: String?,
    val warnIconUrl: String?,
    val serializedJsonResult: String?,
    val valid: Boolean?
) {
    /**
     * Any parse or cast failure is caught, so malformed text yields null rather than an exception.
     */
    val validationRequestDetailItemJsonResult: ValidationRequestDetailItemJsonResult?
        get() = try {
            val parser = Gson()
            val json = serializedJsonResult
            val type = ValidationRequestDetailItemJsonResult::class.java
            // Parses the stored JSON text; a missing text yields null
            val parsed: Any? = if (json == null) null else parser.fromJson(StringReader(json), type)
            // Class.cast on the wrapped type passes a null parse through as null.
            Primitives.wrap(type).cast(parsed)
        } catch (e: Exception) {
            null
        }
}
