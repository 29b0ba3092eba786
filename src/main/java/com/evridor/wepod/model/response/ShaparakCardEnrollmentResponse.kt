/*
 * Carries one optional message string, which is null unless one is given.
 */
package com.evridor.wepod.model.response

data class ShaparakCardEnrollmentResponse(val message: String? = null)
