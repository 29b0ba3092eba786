/*
 * Confirms a pol transfer by passing the transaction id, code and optional transfer details to the
 * repository, emitting Loading and then Success or Error. Failures are sorted by type: HTTP 500,
 * socket timeouts and refused connections attach a ServerErrorEvent built from the exception.
 * Other HTTP codes and any other Exception yield an Error without one.
 */
package com.evridor.wepod.domain.usecase.smartTransfer

import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.ServerErrorEvent
import com.evridor.core.data.model.PolTransferResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.PolTransferRepository
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException

class ConfirmPolTransferUseCase(private val repository: PolTransferRepository) {
	operator fun invoke(polTransactionId: String,
											code: String,
											sourceCard: String?,
											destinationCard: String?,
											destinationSheba: String?,
											payerName: String?,
											amount: Long?,
											payerCode: String?,
											payeeName: String?,
											payeeCode: String?,
											description: String?
	): Flow<Resource<PolTransferResponse?>> = flow {
		emit(Resource.Loading())

		try {
			// Arguments are passed by position, so their order must match confirmPolTransfer's
			// parameter list.
			val transferResponse = repository.confirmPolTransfer(
					polTransactionId,
					code,
					sourceCard,
					destinationCard,
					destinationSheba,
					payerName,
					amount,
					payerCode,
					payeeName,
					payeeCode,
					description
			)
			emit(Resource.Success(data = transferResponse))
		} catch (e: HttpException) {
			if (e.code() == 500) {
				emit(
						Resource.Error(
								serverErrorEvent =
								ServerErrorEvent(e)
						)
				)
			} else {
				emit(Resource.Error())
			}

		} catch (e: SocketTimeoutException) {
			emit(
					Resource.Error(
							serverErrorEvent =
							ServerErrorEvent(e)
					)
			)
		} catch (e: ConnectException) {
			emit(
					Resource.Error(
							serverErrorEvent =
							ServerErrorEvent(e)
					)
			)
		} catch (e: Exception) {
			emit(Resource.Error())
		}
	}
}
