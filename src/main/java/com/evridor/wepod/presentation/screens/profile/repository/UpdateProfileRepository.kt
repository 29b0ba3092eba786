/*
 * Submits edited profile fields to updateProfile as a JSON body inside a cold flow. call passes
 * nine nullable values to DataSource, whose flow builds the body, sends it and emits the returned
 * profile. Nothing runs until the flow is collected, and each collection repeats the request.
 */
package com.evridor.wepod.presentation.screens.profile.repository

import com.evridor.wepod.model.UserProfileModel
import com.evridor.wepod.network.api.OAuthApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class UpdateProfileRepository(private val api: OAuthApi) {

    fun call(
        serialNumber: String?,
        nationalCode: String?,
        jalaliBirthDate: String?,
        userName: String?,
        firstName: String?,
        lastName: String?,
        cellphoneNumber: String?,
        email: String?,
        profileImage: String?
    ): Flow<UserProfileModel?> = DataSource(
        api,
        serialNumber,
        nationalCode,
        jalaliBirthDate,
        userName,
        firstName,
        lastName,
        cellphoneNumber,
        email,
        profileImage
    ).result.catch { throw it }

    /**
     * The fields are only constructor parameters; the flow lambda captures them when it is built.
     */
    private class DataSource(
        private val api: OAuthApi,
        serialNumber: String?,
        nationalCode: String?,
        jalaliBirthDate: String?,
        userName: String?,
        firstName: String?,
        lastName: String?,
        cellphoneNumber: String?,
        email: String?,
        profileImage: String?
    ) {

        val result: Flow<UserProfileModel?> = flow {
            // With org.json, put with a null value removes that key, so null fields are left out
            // of the body rather than sent as JSON null.
            val jsonObject = JSONObject().apply {
                put("serialNumber", serialNumber)
                put("nationalCode", nationalCode)
                put("jalaliBirthDate", jalaliBirthDate)
                put("userName", userName)
                put("firstName", firstName)
                put("lastName", lastName)
                put("cellphoneNumber", cellphoneNumber)
                put("email", email)
                put("profileImage", profileImage)
            }
            val requestBody = RequestBodyFactory.toRequestBody(jsonObject)
            // Whatever updateProfile returns, including null, is emitted as it is.
            api.updateProfile(responseObj = requestBody).run {
                emit(this)
            }
        }
    }
}
