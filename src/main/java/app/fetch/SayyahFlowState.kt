package app.fetch

/**
 * The Sayyah flow states that UserViewModel and SayyahStatusWidget name, by the server's
 * `state` code. No file gives the codes: they are chosen here (1, 2, 3), and the server stand-in
 * must send the same. These three are shown in place (the status widget), so none is actionable;
 * AUTO_CARD_REQUEST (4, chosen) is the step the auto physical card request screens finish (their success
 * screen names it as FlowType); the other account-creation steps (named only by the Sayyah screens, out)
 * are not written.
 */
enum class SayyahFlowState(val code: Int, val isActionable: Boolean) {
    SAYYAH_FAILED(1, false),
    AUTO_CARD_REQUEST_FAILED(2, false),
    AUTO_CARD_REQUEST_PENDING(3, false),
    AUTO_CARD_REQUEST(4, true);

    companion object {
        /** The state of [code]; null for a code (or none) this app does not know. */
        fun fromCode(code: Int?): SayyahFlowState? = entries.firstOrNull { it.code == code }

        fun fromValue(code: Int?): SayyahFlowState? = fromCode(code)
    }
}
