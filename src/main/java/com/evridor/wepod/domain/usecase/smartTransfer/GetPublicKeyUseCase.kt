/*
 * Requests a public key from the repository for a url, a transaction id and a key id, and emits
 * Loading, then Success or Error.
 */
package com.evridor.wepod.domain.usecase.smartTransfer

import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.ShaparakPublicKeyResponse
import kotlinx.coroutines.flow.flow
import repository.RemoveShaparakCardRepository

class GetPublicKeyUseCase(private val repository: RemoveShaparakCardRepository) {
    /**
     * Nothing runs until the flow is collected, and each collection repeats the request.
     */
    operator fun invoke(url: String, transactionId: String, keyId: String) = flow {
        try {
            emit(Resource.Loading())
            val data: ShaparakPublicKeyResponse = repository.getPublicKey(url, transactionId, keyId)
            emit(Resource.Success(data))
        } catch (e: Exception) {
            emit(Resource.Error())
        }
    }
}
