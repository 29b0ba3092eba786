package com.evridor.feature.digitalgift.common.data.model

import java.util.ArrayList

/**
 * One gift-card category as getGiftCardCategory returns it: the card designs to choose from
 * ([images]) and the suggested card texts ([texts]). Only these members are read by the callers
 * (the design pager, the text suggestions and the category cache keyed by [id]).
 */
data class GiftCardCategoryModel(
    val id: Long = 0,
    val title: String? = null,
    val images: ArrayList<GiftCardImagesModel>? = null,
    val texts: ArrayList<String>? = null
)
