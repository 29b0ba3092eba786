/*
 * Injectable holder that lets FetchByIdFlow reach a DepositApiService within the module.
 */
package app.fetch

import javax.inject.Inject

class FetchByIdUseCase @Inject constructor(internal val service: DepositApiService)
