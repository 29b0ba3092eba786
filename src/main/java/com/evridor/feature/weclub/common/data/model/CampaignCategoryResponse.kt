/*
 * Mutable campaign category record whose defaults let it be built with no arguments.
 */
package com.evridor.feature.weclub.common.data.model

data class CampaignCategoryResponse(
        var id: Long = 0L,
        var title: String? = null,
        var hashIcon: String? = null,
        var status: Int? = null
)
