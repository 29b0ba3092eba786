package app.fetch

/**
 * Only holds the service; BalanceFetchFlow calls fetchInquiry through it.
 */
class BalanceHolder @SerializedField constructor(val service: WithdrawInquiryApi)
