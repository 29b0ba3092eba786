package com.evridor.feature.weclub.core.presentation.screens.enums

/**
 * The outcome of joining a reward campaign, shown by the campaign result bottom sheets: coins were
 * received, none were received, or they will be received later.
 */
enum class RewardCampaignResultState {
    RECEIVED_COIN,
    NOT_RECEIVED_COIN,
    WILL_RECEIVE_COIN
}
