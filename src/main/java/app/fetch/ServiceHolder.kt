package app.fetch

/**
 * Only holds the service; ServiceFetchFlow reads it through owner.
 */
class ServiceHolder @SerializedField constructor(val service: AddressService)
