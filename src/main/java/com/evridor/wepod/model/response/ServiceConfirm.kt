/*
 * Holds a single mutable, nullable text value, with no other state or logic.
 */
package com.evridor.wepod.model.response

data class ServiceConfirm(

    var text: String?,
)
