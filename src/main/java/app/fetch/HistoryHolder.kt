package app.fetch

/**
 * Same service type as BalanceHolder; HistoryFetchFlow calls sendInquiry through it.
 */
class HistoryHolder @SerializedField constructor(val service: WithdrawInquiryApi)
