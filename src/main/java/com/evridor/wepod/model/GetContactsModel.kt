/*
 * Holds one contact record as mutable nullable fields plus an optional nested LinkedUserModel.
 */
package com.evridor.wepod.model

import com.evridor.wepod.data.model.LinkedUserModel

/**
 * Every property defaults to null, so an instance can be built empty and filled in later.
 */
data class GetContactsModel(
    var id: Long? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var cellphoneNumber: String? = null,
    var uniqueId: String? = null,
    var creationDate: String? = null,
    var lastModifyDate: String? = null,
    var email: String? = null,
    var username: String? = null,
    var contactType: String? = null,
    var linkedUser: LinkedUserModel? = null
)
