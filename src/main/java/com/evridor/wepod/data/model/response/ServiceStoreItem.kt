/*
 * Pairs a tag with an optional list of Category entries.
 */
package com.evridor.wepod.data.model.response

import java.util.ArrayList

data class ServiceStoreItem(
    val tag: String,
    val categories: ArrayList<Category>?
)
