package app.fetch

import javax.inject.Inject

/**
 * The Shaparak public-key use case of the source-card list (ShaparakSourceCardListScreenViewModel's
 * getPublicKeyUseCase): stood in no file; fetchPageCollector reads its service.
 */
class PageRepository5 @Inject constructor(
    internal val service: ShaparakApi2,
)
