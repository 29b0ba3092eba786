/*
 * Builds a JSON body from the profile fields passed to updateProfile, sends it as a profile update
 * and emits the server's UserProfileModel. The public method only wraps the arguments in a
 * DataSource. Nothing is sent until the returned flow is collected, and each collection sends the
 * request again. Failures from the request or the body conversion propagate to the collector.
 */
package com.evridor.wepod.ui.screens.profile.repository

import com.evridor.wepod.model.UserProfileModel
import com.evridor.wepod.network.api.OAuthApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class UpdateProfileRepository constructor(private val api: OAuthApi) {

    private class DataSource constructor(
        private val api: OAuthApi,
        serialNumber: String?,
        nationalCode: String?,
        jalaliBirthDate: String?,
        userName: String?,
        firstName: String?,
        lastName: String?,
        cellphoneNumber: String?,
        email: String?,
        photoHashCode: String?
    ) {
        val result = flow {
            // Fields passed as null are left out of the body, since JSONObject.put with a null
            // value removes the key. For example, if only email is non-null, the body holds just
            // that field.
            val json = JSONObject().apply {
                put("serialNumber", serialNumber)
                put("nationalCode", nationalCode)
                put("jalaliBirthDate", jalaliBirthDate)
                put("userName", userName)
                put("firstName", firstName)
                put("lastName", lastName)
                put("cellphoneNumber", cellphoneNumber)
                put("email", email)
                // The photo hash code goes under the key profileImage here, while the image-only
                // update uses photoHashCode.
                put("profileImage", photoHashCode)
            }
            val body = RequestBodyFactory.toRequestBody(json)
            emit(api.updateProfile(body))
        }
    }

    fun updateProfile(
        serialNumber: String?,
        nationalCode: String?,
        jalaliBirthDate: String?,
        userName: String?,
        firstName: String?,
        lastName: String?,
        cellphoneNumber: String?,
        email: String?,
        photoHashCode: String?
    ): Flow<UserProfileModel> {
        return DataSource(
            api = api,
            serialNumber = serialNumber,
            nationalCode = nationalCode,
            jalaliBirthDate = jalaliBirthDate,
            userName = userName,
            firstName = firstName,
            lastName = lastName,
            cellphoneNumber = cellphoneNumber,
            email = email,
            photoHashCode = photoHashCode
        ).result.catch { throw it }
    }
}
