package app.fetch

/**
 * Only holds the service; LimitFetchFlow calls joinService through it.
 */
class LimitHolder @SerializedField constructor(val service: JoinServiceApi)
