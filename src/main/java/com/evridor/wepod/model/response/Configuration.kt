/*
 * Groups optional configuration sections into one value; each section defaults to null, so any
 * section left out stays null.
 */
package com.evridor.wepod.model.response

import com.evridor.wepod.data.model.response.ReferralConfig

/**
 * The first field and the last six are var and can be replaced after construction; the four in
 * between are read-only.
 */
data class Configuration(
    var homeCategories: ArrayList<Category>? = null,
    val botConfig: BotConfig? = null,
    val userLegalInquiryConfig: UserLegalInquiryConfig? = null,
    val referralConfig: ReferralConfig? = null,
    val inAppRatingConfig: InAppRatingConfig? = null,
    var cardConfig: CardConfig? = null,
    var chatConfig: ChatConfig? = null,
    var cacheLessConfig: CacheLessConfig? = null,
    var supportConfig: SupportConfig? = null,
    var autoWithdrawConfig: AutoWithdrawConfig? = null,
    var homePageMessageConfig: HomePageMessageConfig? = null
)
