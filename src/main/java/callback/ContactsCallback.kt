package callback

/**
 * Listener of a phone-contact sync: a result may arrive as data (with the request's unique id), then
 * success or an error message. Like the chat SDK's ChatCallback, every event has an empty default,
 * so an implementer overrides only what it needs.
 */
interface ContactsCallback<T> {
    fun onData(data: T, uniqueId: Int?) {}

    fun onSuccess(data: T) {}

    fun onError(message: String?) {}
}
