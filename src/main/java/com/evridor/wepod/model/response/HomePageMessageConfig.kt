/*
 * Describes one home page message: its visibility, title, description, link and numeric type, each
 * of them nullable.
 */
package com.evridor.wepod.model.response

data class HomePageMessageConfig(
    val visible: Boolean?,
    val title: String?,
    val description: String?,
    val link: String?,
    val type: Int?
)
