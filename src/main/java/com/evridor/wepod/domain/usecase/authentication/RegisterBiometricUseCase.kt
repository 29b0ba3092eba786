/*
 * Registers a biometric credential. A new AuthSessionCleaner creates the credential fields for the
 * given key format, and each required field is read from the returned map. The repository then
 * sends them to the server, all inside a flow that emits Loading, then Success or Error.
 */
package com.evridor.wepod.domain.usecase.authentication

import android.util.Log
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.domain.repository.OAuthRepository
import com.evridor.wepod.presentation.screens.authentication.AuthSessionCleaner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RegisterBiometricUseCase(private val repository: OAuthRepository) {

    fun registerBiometric(keyFormat: String, isPublic: Boolean): Flow<Resource<Any>> =
        flow {
            try {
                emit(Resource.Loading<Any>())
                val appSession = AuthSessionCleaner()
                // Yields the credential fields that are sent to the server
                val resultMap = appSession.createCredential(keyFormat)

                // A missing field throws, which the catch below turns into Error before any
                // repository call is made.
                val credentialId = resultMap["credentialId"]
                    ?: throw IllegalStateException("Missing credentialId")

                val publicKey = resultMap["publicKey"]
                    ?: throw IllegalStateException("Missing publicKey")

                val keyAlgorithm = resultMap["keyAlgorithm"]
                    ?: throw IllegalStateException("Missing keyAlgorithm")

                // This local shadows the keyFormat parameter, so the value registered is the one
                // from the credential map.
                val keyFormat = resultMap["keyFormat"]
                    ?: throw IllegalStateException("Missing keyFormat")

                // isPublic is passed on as the biometric flag.
                repository.registerBiometric(
                    credentialId = credentialId,
                    publicKey = publicKey,
                    keyAlgorithm = keyAlgorithm,
                    keyFormat = keyFormat,
                    biometric = isPublic
                )
                emit(Resource.Success(Any()))
            } catch (e: Exception) {
                Log.d("BHNM", e.message.toString())
                emit(Resource.Error())
            }
        }
}
