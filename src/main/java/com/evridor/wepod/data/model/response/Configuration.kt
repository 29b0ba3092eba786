/*
 * Bundles separate settings sections into one data class whose read-only properties all default to
 * null, so any section may be missing.
 */
package com.evridor.wepod.data.model.response

import java.util.ArrayList

/**
 * Since every parameter is optional, a caller can set any subset by name; readers must null-check
 * each section, and the two-factor flag has three states: true, false or null.
 */
data class Configuration(
    val appConfig: AppConfig? = null,
    val botConfig: BotConfig? = null,
    val userLegalInquiryConfig: UserLegalInquiryConfig? = null,
    val referralConfig: ReferralConfig? = null,
    val inAppRatingConfig: InAppRatingConfig? = null,
    val cardConfig: CardConfig? = null,
    val chatConfig: ChatConfig? = null,
    val supportConfig: SupportConfig? = null,
    val autoWithdrawConfig: AutoWithdrawConfig? = null,
    val storyConfig: StoryConfig? = null,
    val timezoneConfig: ArrayList<TimeZoneConfig>? = null,
    val transferConfig: TransferConfig? = null,
    val homePageMessageConfig: HomePageMessageConfig? = null,
    val displayTwoFactorSwitchButton: Boolean? = null,
    val loanConfig: LoanConfig? = null,
    val profileConfig: ProfileConfig? = null
)
