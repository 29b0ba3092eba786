package com.evridor.feature.upload.common.presentation.screens.upload.viewmodel

import android.net.Uri
import app.fetch.FileGroupRepository
import app.fetch.FileUploadApi
import app.fetch.UploadRepository
import app.fetch.UploadUseCase
import app.fetch.UserAccountService
import com.evridor.core.common.util.CallStatus
import com.evridor.core.data.model.UserFileGroupResponse
import com.evridor.wepod.presentation.screens.upload.UploadUserGroupFlowType
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The ticket's attachment uploader: a file picked for a ticket goes into the user's ticket file group,
 * so the group is asked for first; when the server refuses it, nothing is uploaded, the uploader shows the failure
 * and a retry asks for the group again.
 */
@RunWith(RobolectricTestRunner::class)
class UploadMultiFileViewModelTest {

    @Test
    fun aRefusedTicketFileGroupUploadsNothingAndIsAskedForAgainOnRetry() {
        val groupRequests = mutableListOf<Any?>()
        val accounts = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserAccountService::class.java)) { _, method, args ->
            check(method.name == "getUserFileGroup") { method.name }
            groupRequests += args[0]
            throw IOException("refused")
        } as UserAccountService
        val uploads = mutableListOf<String>()
        val files = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FileUploadApi::class.java)) { _, method, _ ->
            uploads += method.name
            null
        } as FileUploadApi
        val viewModel = UploadMultiFileViewModel(UploadUseCase(files), UploadRepository(files), FileGroupRepository(accounts))
        val picked = Uri.parse("content://media/picked/7")
        val ticket = UploadUserGroupFlowType.TICKET.get()

        viewModel.call(RuntimeEnvironment.getApplication(), picked, ticket)
        ShadowLooper.idleMainLooper()

        val fileState = viewModel.state.value.fileState
        assertEquals(listOf<Any?>(ticket), groupRequests)
        assertEquals(CallStatus.FAILURE, fileState.fileGroupStatus)
        assertEquals(CallStatus.FAILURE, fileState.uploadStatus)
        assertEquals(picked, fileState.fileUri)
        assertTrue(uploads.isEmpty())
        assertTrue(viewModel.state.value.getHashCodes().isEmpty())

        viewModel.call(RuntimeEnvironment.getApplication(), picked, ticket)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf<Any?>(ticket, ticket), groupRequests)
        assertTrue(uploads.isEmpty())
    }

    @Test
    fun aFileThatCannotBeReadFailsWithoutAnUpload() {
        val accounts = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserAccountService::class.java)) { _, method, _ ->
            check(method.name == "getUserFileGroup") { method.name }
            UserFileGroupResponse("G1")
        } as UserAccountService
        val uploads = mutableListOf<String>()
        val files = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FileUploadApi::class.java)) { _, method, _ ->
            uploads += method.name
            null
        } as FileUploadApi
        val viewModel = UploadMultiFileViewModel(UploadUseCase(files), UploadRepository(files), FileGroupRepository(accounts))

        viewModel.call(RuntimeEnvironment.getApplication(), Uri.parse("content://none/x"), UploadUserGroupFlowType.TICKET.get())
        ShadowLooper.idleMainLooper()

        assertEquals(CallStatus.SUCCESS, viewModel.state.value.fileState.fileGroupStatus)
        assertEquals(CallStatus.FAILURE, viewModel.state.value.fileState.uploadStatus)
        assertTrue(uploads.isEmpty())
    }
}
