/*
 * Mutable holder for an optional title, description, image URL and website address, all null by
 * default.
 */
package com.evridor.feature.contracts.common.data.model

data class Usage(
    var title: String? = null,
    var description: String? = null,
    var imageUrl: String? = null,
    var websiteAddress: String? = null,
)
