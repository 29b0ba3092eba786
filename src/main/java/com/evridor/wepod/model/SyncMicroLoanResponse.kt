/*
 * Holds a nullable success flag, a title and a description, each defaulting to null.
 */
package com.evridor.wepod.model

data class SyncMicroLoanResponse(
    var isSuccess: Boolean?=null,
    var title: String?=null,
    var description: String?=null

)
