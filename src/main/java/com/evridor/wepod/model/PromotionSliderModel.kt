/*
 * Holds the content of one promotional slide, and every field has a default, so an instance can be
 * built with no arguments and filled in later through the mutable id, loading and metadata.
 */
package com.evridor.wepod.model

data class PromotionSliderModel(
    var id: Long? = null,
    val enable: Boolean? = false,
    val title: String? = null,
    val shortDescription: String? = null,
    val text: String? = null,
    val buttonText: String? = null,
    val image: String? = null,
    val link: String? = null,
    val hot: Boolean = false,

    var loading: Boolean? = null,

    var metadata: MetaData? = null
)
