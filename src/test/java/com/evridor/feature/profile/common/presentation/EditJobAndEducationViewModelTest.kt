package com.evridor.feature.profile.common.presentation

import android.os.Looper
import app.fetch.ApiServiceModule
import app.fetch.SubmitApiHolder
import com.evridor.core.data.model.GetJobsResponse
import com.evridor.wepod.data.api.network.OAuthApi
import domain.GetJobsUseCase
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
 * Job and education: the job sheet lists the job titles (a failed list is loaded again) and finds
 * them by name; the chosen job, education level and job description each go out under their own key.
 */
@RunWith(RobolectricTestRunner::class)
class EditJobAndEducationViewModelTest {

    @Test
    fun eachChoiceIsSentUnderItsKey() {
        val bodies = mutableListOf<JSONObject>()
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OAuthApi::class.java)) { _, method, args ->
            check(method.name == "updateExtraProfileIInfo")
            bodies += JSONObject(Buffer().also { (args[0] as RequestBody).writeTo(it) }.readUtf8())
            Any()
        } as OAuthApi
        val model = EditJobAndEducationViewModel(SubmitApiHolder(ApiServiceModule.INSTANCE.provideOAuth(RuntimeEnvironment.getApplication(), api)))

        model.updateExtraProfileInfo(job = "12", educationLevel = "4", description = "engineer", forceReload = false)
        shadowOf(Looper.getMainLooper()).idle()

        val body = bodies.single()
        assertEquals("12", body.getString("jobId"))
        assertEquals("4", body.getString("educationId"))
        assertEquals("engineer", body.getString("jobDescription"))
        assertTrue(model.state.value.isSuccess)
    }

    @Test
    fun jobTitlesAreLoadedAgainAfterAFailureAndFoundByName() {
        var calls = 0
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OAuthApi::class.java)) { _, method, _ ->
            check(method.name == "getJobs")
            if (++calls == 1) throw IllegalStateException("offline")
            arrayListOf(GetJobsResponse("Software engineer", "1"), GetJobsResponse("Teacher", "2"), GetJobsResponse(null, "3"))
        } as OAuthApi
        val model = SelectJobTitleViewModel(GetJobsUseCase(ApiServiceModule.INSTANCE.provideOAuth(RuntimeEnvironment.getApplication(), api)))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(model.state.value.isError)

        model.getJobs()
        shadowOf(Looper.getMainLooper()).idle()
        model.searchJobs("engineer")
        assertEquals(listOf("1"), model.state.value.searchedJobList.map { it.id })
        model.searchJobs("")
        assertEquals(listOf("1", "2"), model.state.value.searchedJobList.map { it.id })
        assertEquals(2, calls)
    }
}
