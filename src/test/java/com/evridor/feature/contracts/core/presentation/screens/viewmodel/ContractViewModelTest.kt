package com.evridor.feature.contracts.core.presentation.screens.viewmodel

import app.fetch.ContractApi
import app.fetch.CountFetcher2
import app.fetch.DetailFetcher
import app.fetch.ItemReader
import com.evridor.core.common.util.CallStatus
import com.evridor.feature.contracts.common.data.model.ContractModel
import com.google.gson.Gson
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContractViewModelTest {

    /**
     * A failed contract load is a failure the status screen retries without forcing; the loaded
     * contract then decides whether financial info is fetched (not for a settled contract).
     */
    @Test
    fun failedLoadRetriesAndStatusGatesFinancialInfo() {
        var calls = 0
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ContractApi::class.java)) { _, method, _ ->
            check(method.name == "loadContract")
            if (++calls == 1) throw IOException("offline")
            Gson().fromJson("{\"id\":1,\"contractNo\":7,\"contractStatus\":10}", ContractModel::class.java)
        } as ContractApi
        val model = ContractViewModel(ItemReader(api), DetailFetcher(api), CountFetcher2(api))

        model.getContractInfo(contractId = 7)
        assertEquals(CallStatus.FAILURE, model.state.value.contractInfoStatus)
        assertFalse(model.state.value.hasContractData())

        model.getContractInfo(contractId = 7)
        assertTrue(model.state.value.isSuccessfulContractInfo())
        assertEquals(7L, model.state.value.contractInfoResult?.contractNo)
        assertFalse(model.state.value.isOkToGetLoanFinancialInfo())

        model.getContractInfo(contractId = 7)
        assertEquals(2, calls)
    }
}
