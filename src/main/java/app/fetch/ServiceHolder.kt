package app.fetch

import javax.inject.Inject

/**
 * Only holds the service; ServiceFetchFlow reads it through owner.
 */
class ServiceHolder @Inject constructor(val service: AddressService)
