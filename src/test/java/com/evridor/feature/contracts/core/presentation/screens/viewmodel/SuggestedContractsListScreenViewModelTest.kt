package com.evridor.feature.contracts.core.presentation.screens.viewmodel

import app.fetch.LoanContractRepositoryImpl
import app.fetch.SingleFetcher
import com.evridor.core.common.util.CallStatus
import com.evridor.feature.contracts.common.data.api.LoanApi
import com.evridor.wepod.data.model.SuggestedContractsResponse
import com.google.gson.Gson
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SuggestedContractsListScreenViewModelTest {

    /**
     * The assurance calculator's job: the offer's suggested contracts come from LoanApi for the
     * contract's id, and a second load without refresh keeps them without asking again.
     */
    @Test
    fun calculatorLoadsSuggestedContractsOnce() {
        val asked = mutableListOf<Any?>()
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LoanApi::class.java)) { _, method, args ->
            check(method.name == "getSuggestedContracts")
            asked += args[0]
            Gson().fromJson(
                "{\"isEnabled\":true,\"suggestedContracts\":[{\"amount\":5.0E7,\"contractId\":9002,\"isEnabled\":true," +
                    "\"score\":100,\"repayments\":[{\"contractPlanId\":911,\"repaymentPeriodMonth\":12,\"interestRate\":\"21\"}]}]}",
                SuggestedContractsResponse::class.java
            )
        } as LoanApi
        val model = SuggestedContractsListScreenViewModel(SingleFetcher(LoanContractRepositoryImpl(api)))

        model.getSuggestedContracts(false, 9002)
        model.getSuggestedContracts(false, 9002)

        assertTrue(model.state.value.isSuccessSuggestedContract)
        val plan = model.state.value.suggestedContractsResult?.suggestedContracts?.single()?.repayments?.single()
        assertEquals(12, plan?.repaymentPeriodMonth)
        assertEquals(listOf<Any?>(9002L), asked)
    }
}
