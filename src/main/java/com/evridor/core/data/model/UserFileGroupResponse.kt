/*
 * Plain data class holding one nullable file group hash value.
 */
package com.evridor.core.data.model

data class UserFileGroupResponse (
    val fileGroupHash : String?
)
