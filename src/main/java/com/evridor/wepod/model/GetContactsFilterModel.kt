/*
 * Eight nullable var fields default to null, so an instance can start empty and set only needed
 * values.
 */
package com.evridor.wepod.model

data class GetContactsFilterModel(
    var id: Long? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var q: String? = null,
    var mobileNumber: String? = null,
    var uniqueId: String? = null,
    var username: String? = null,
    var typeCode: Int? = null
)
