package com.evridor.feature.profile.core.presentation.screens.viewmodel

import android.os.Looper
import app.fetch.ApiServiceModule
import com.evridor.wepod.data.api.network.OAuthApi
import java.lang.reflect.Proxy
import okhttp3.RequestBody
import okio.Buffer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import usecase.DeleteProfileImageUseCase
import usecase.UpdateProfileImageUseCase

/**
 * The profile photo: an uploaded file's hash is set as the photo, and the photo can then be
 * removed, which gives the removed event the screen toasts and reloads the profile on.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateProfileImageViewModelTest {

    @Test
    fun anUploadedPhotoCanThenBeDeleted() {
        val calls = mutableListOf<String>()
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OAuthApi::class.java)) { _, method, args ->
            when (method.name) {
                "updateProfileImage" ->
                    calls += JSONObject(Buffer().also { (args[0] as RequestBody).writeTo(it) }.readUtf8()).toString()
                "deleteProfileImage" -> calls += method.name
                else -> error(method.name)
            }
            Any()
        } as OAuthApi
        val service = ApiServiceModule.INSTANCE.provideOAuth(RuntimeEnvironment.getApplication(), api)
        val model = UpdateProfileImageViewModel(UpdateProfileImageUseCase(service), DeleteProfileImageUseCase(service))

        model.updateProfileImage(true, "hash-9")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(model.state.value.getUpdateIsSuccess())
        model.deleteImage()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("""{"photoHashCode":"hash-9"}""", "deleteProfileImage"), calls)
        assertNotNull(model.state.value.profileImageRemovedEvent?.getContentIfNotHandled())
    }
}
