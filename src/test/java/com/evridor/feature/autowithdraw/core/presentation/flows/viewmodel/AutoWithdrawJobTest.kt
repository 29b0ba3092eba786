package com.evridor.feature.autowithdraw.core.presentation.flows.viewmodel

import android.os.Looper
import app.fetch.ApiServiceModule
import app.fetch.BalanceHolder
import app.fetch.HistoryHolder
import app.fetch.MessageLoader
import app.fetch.PageLoader
import com.evridor.feature.autowithdraw.core.data.api.WithdrawRuleApi
import com.evridor.feature.autowithdraw.core.data.model.WithdrawInquiryResponse
import com.evridor.feature.autowithdraw.core.data.model.WithdrawInquiryRuleResponse
import java.lang.reflect.Proxy
import okhttp3.RequestBody
import okio.Buffer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Auto-withdraw for a business, as its screens call the view models: the inquiry preselects the
 * smallest amount; the confirm issues the rule with the chosen amount and the offered date; the
 * revoke screen reads the rule and revokes it by business and rule id.
 */
@RunWith(RobolectricTestRunner::class)
class AutoWithdrawJobTest {

    @Test
    fun aRuleIsIssuedWithTheChosenAmountThenRevoked() {
        val sent = mutableListOf<Pair<String, Any?>>()
        fun body(arg: Any?) = JSONObject(Buffer().also { (arg as RequestBody).writeTo(it) }.readUtf8()).toString()
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WithdrawRuleApi::class.java)) { _, method, args ->
            when (method.name) {
                "inquiry" -> WithdrawInquiryResponse(100_000L, 5_000_000L, "Taxi", "2026-12-30T00:00:00").also { sent += method.name to args[0] }
                "issue", "revoke" -> Any().also { sent += method.name to body(args[0]) }
                "getRule" -> WithdrawInquiryRuleResponse("Taxi", "2026-12-30", 250_000L).also { sent += method.name to listOf(args[0], args[1]) }
                else -> error(method.name)
            }
        } as WithdrawRuleApi
        val rules = ApiServiceModule.INSTANCE.provideWithdrawRule(RuntimeEnvironment.getApplication(), api)
        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        val inquiry = AutoWithdrawInquiryViewModel(BalanceHolder(rules))
        inquiry.inquiry(matchCode = 42L)
        idle()
        assertEquals(100_000L, inquiry.state.value.selectedAmount)
        inquiry.onAmountSelected(250_000L)

        val issue = IssueAutoWithdrawInquiryViewModel(HistoryHolder(rules))
        issue.issue(true, 42L, inquiry.state.value.selectedAmount!!, inquiry.state.value.result!!.defaultDateTime!!)
        idle()
        assertTrue(issue.state.value.isSuccess)

        val rule = WithdrawRuleViewModel(MessageLoader(rules))
        val revoke = WithdrawRevokeViewModel(PageLoader(rules))
        rule.getRule(true, 42L, 7L)
        revoke.revoke(true, 42L, 7L)
        idle()
        assertEquals(250_000L, rule.state.value.result?.perTransactionAmount)
        assertTrue(revoke.getState().value.isSuccess)

        assertEquals(listOf<Pair<String, Any?>>(
            "inquiry" to 42L,
            "issue" to JSONObject().put("businessId", 42).put("perTransactionAmount", 250_000).put("expireDate", "2026-12-30T00:00:00").toString(),
            "getRule" to listOf(42L, 7L),
            "revoke" to JSONObject().put("businessId", 42).put("ruleId", 7).toString(),
        ), sent)
    }
}
