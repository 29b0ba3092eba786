package com.evridor.feature.profile.common.presentation

import android.os.Looper
import app.fetch.ApiServiceModule
import app.fetch.SubmitApiHolder
import com.evridor.wepod.data.api.network.OAuthApi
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

/** Job and education: the chosen job, education level and job description each go out under their own key. */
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
}
