package app.fetch

import javax.inject.Inject

/**
 * The Shaparak app-reactivation use case that ShaparakSourceCardListScreenViewModel takes as
 * appReactivationUseCase. Stood in no file; the view model calls none of its members (the
 * reactivation dialog has its own view model), so it holds only its repository.
 */
class ResponseLoader2 @Inject constructor(private val repository: ShaparakApi2)
