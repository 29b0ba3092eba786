package com.evridor.wepod.domain.usecase.digitalaccount

import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.ServerErrorEvent
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import repository.DigitalAccountRepository
import retrofit2.HttpException
import retrofit2.Response

class BlockCardUseCaseTest {

    private fun blockCardFailingWith(code: Int): List<Resource<Any?>> = runBlocking {
        val repository = Proxy.newProxyInstance(
            DigitalAccountRepository::class.java.classLoader, arrayOf(DigitalAccountRepository::class.java)
        ) { _, method, _ ->
            assertEquals("blockCard", method.name)
            throw HttpException(Response.error<Any>(code, "{}".toResponseBody()))
        } as DigitalAccountRepository
        BlockCardUseCase(repository)().toList()
    }

    /** Loading, then one Error: only a 500 reply hands the failure on in a ServerErrorEvent. */
    @Test
    fun onlyServerErrorCarriesTheFailure() {
        val failed = blockCardFailingWith(500)
        assertEquals(2, failed.size)
        assertTrue(failed[0] is Resource.Loading)
        assertTrue((failed[1] as Resource.Error).error is ServerErrorEvent)

        assertNull((blockCardFailingWith(404)[1] as Resource.Error).error)
    }
}
