/*
 * Wraps a single nullable hash string, the only field this response holds.
 */
package com.evridor.core.data.model

data class PrepareUserGroupResponse(val hash: String?)
