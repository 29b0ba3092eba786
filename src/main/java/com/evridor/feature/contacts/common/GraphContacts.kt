/*
 * Describes which options a contacts view should show, plus a title, and is serializable with
 * kotlinx.serialization; with no arguments, sync and tabs are on and add and more are off.
 */
package com.evridor.feature.contacts.common

import kotlinx.serialization.Serializable

@Serializable
data class GraphContacts(val showAddContacts: Boolean = false,
                            val showSync: Boolean = true,
                            val title: String = "",
                            val showTabs: Boolean = true,
                            val showMore: Boolean = false)
