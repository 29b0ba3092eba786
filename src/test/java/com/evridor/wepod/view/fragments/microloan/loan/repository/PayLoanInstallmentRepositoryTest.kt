package com.evridor.wepod.view.fragments.microloan.loan.repository

import android.os.Looper
import com.evridor.wepod.model.PayInstallmentResponseModel
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.system.enums.RequestStatus
import okhttp3.RequestBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/** V2 installment payment on its LiveData (MutableLiveData under the name w_2 in the first commit). */
@RunWith(RobolectricTestRunner::class)
class PayLoanInstallmentRepositoryTest {
    private var answer: () -> Any? = { null }
    private var sent = ""
    private val api = Proxy.newProxyInstance(LoanApi::class.java.classLoader, arrayOf(LoanApi::class.java)) { _, m, args ->
        check(m.name == "payInstallment") { m.name }
        sent = Buffer().also { (args[0] as RequestBody).writeTo(it) }.readUtf8()
        answer()
    } as LoanApi

    private fun pay(repository: PayLoanInstallmentRepository) {
        repository.payInstallment(42L)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun paymentPostsResultThenFailuresKeepIt() {
        val repository = PayLoanInstallmentRepository(api)
        val paid = PayInstallmentResponseModel(isPayed = true, payAmount = 1000L)
        answer = { paid }
        pay(repository)
        assertEquals("{\"installmentId\":42}", sent)
        assertEquals(RequestStatus.CALL_SUCCESS.get(), repository.status.value)
        assertSame(paid, repository.payResult.value)

        answer = { null }
        pay(repository)
        assertEquals(RequestStatus.CALL_FAILURE.get(), repository.status.value)
        assertSame(paid, repository.payResult.value)

        answer = { throw IllegalStateException("no network") }
        pay(repository)
        assertEquals(RequestStatus.CALL_FAILURE.get(), repository.status.value)
        assertSame(paid, repository.payResult.value)
    }
}
