/*
 * Wraps a single mutable, nullable report link string.
 */
package com.evridor.wepod.data.model

data class ValidationReportLinkResponseModel(

    var link :String? =null

)
