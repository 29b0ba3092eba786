/*
 * Injectable holder whose WithdrawInquiryApi BalanceFetchFlow reads through its owner.
 */
package app.fetch

import javax.inject.Inject

class BalanceHolder @Inject constructor(val service: WithdrawInquiryApi)
