/*
 * Combines a nullable success flag with a nullable list of invalid-field records; both must be
 * passed when constructing.
 */
package com.evridor.wepod.data.model.response

data class RegisterSelfDeclarationResponse(

    val isSuccess: Boolean?,

    val errorFields: ArrayList<RegisterSelfDeclarationInvalidFieldDto>?

)
