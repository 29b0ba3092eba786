/*
 * Pairs a fixed tag with a mutable, nullable list of Category entries.
 */
package com.evridor.wepod.model.response

data class ServiceStoreItem(val tag: String, var categories: ArrayList<com.evridor.wepod.model.response.Category>?)
