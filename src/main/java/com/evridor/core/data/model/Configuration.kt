/*
 * Groups settings into one holder of optional sections, each its own config type, except a list of
 * time zone entries and a bare two-factor switch flag.
 */
package com.evridor.core.data.model

import java.util.ArrayList
import com.evridor.wepod.data.model.response.AutoWithdrawConfig

/**
 * Every property is a nullable var defaulting to null, so Configuration() builds an empty instance
 * that can be filled later; readers must treat null as an absent section, and data-class equality
 * and copy() cover every property.
 */
data class Configuration(
    var appConfig: AppConfig? = null,
    var botConfig: BotConfig? = null,
    var userLegalInquiryConfig: UserLegalInquiryConfig? = null,
    var referralConfig: ReferralConfig? = null,
    var inAppRatingConfig: InAppRatingConfig? = null,
    var cardConfig: CardConfig? = null,
    var depositConfig: DepositConfig? = null,
    var chatConfig: ChatConfig? = null,
    var supportConfig: SupportConfig? = null,
    var autoWithdrawConfig: AutoWithdrawConfig? = null,
    var storyConfig: StoryConfig? = null,
    var validationConfig: ValidationConfig? = null,
    var timezoneConfig: ArrayList<TimeZoneConfig>? = null,
    var transferConfig: TransferConfig? = null,
    var homePageMessageConfig: HomePageMessageConfig? = null,
    var displayTwoFactorSwitchButton: Boolean? = null,
    var loanConfig: LoanConfig? = null,
    var profileConfig: ProfileConfig? = null,
    var onboardingConfig: OnBoardingConfig? = null,
    var totpConfig: TOtpConfig? = null,
    var smartAssistantConfig: SmartAssistantConfig? = null,
    var addressSettingConfig: AddressSettingConfig? = null,
    var weclubConfig: WeClubConfig? = null,
    var savingPlanConfig: SavingPlanConfig? = null,
)
