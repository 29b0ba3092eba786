package app.fetch

/**
 * What a service page's confirm button does (`ServiceConfirm.action`), as the auto-login screen
 * reads it: open the confirm's redirect address, or close the page; any other code starts the
 * auto login. The codes stand in no file of the tree; these are the ones the server stand-in
 * sends.
 */
enum class ConfirmAction(private val code: Int) {
    RE_DIRECT(1),
    CLOSE(2);

    fun get(): Int = code
}
