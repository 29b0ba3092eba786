/*
 * Injectable holder whose WithdrawInquiryApi HistoryFetchFlow reads through its owner.
 */
package app.fetch

import javax.inject.Inject

class HistoryHolder @Inject constructor(val service: WithdrawInquiryApi)
