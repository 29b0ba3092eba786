package app.fetch

/**
 * The Sayyah flow states, by the server's `state` code: the three that UserViewModel and
 * SayyahStatusWidget show in place, and the account-opening steps that the Sayyah account screens
 * name (AccountEntryState and ProcessStep are this class under those names). No file gives the
 * codes: they are chosen here (1 to 9), and the server stand-in sends the same. A step that opens
 * a screen is actionable (UserViewModel then opens the Sayyah account flow).
 */
enum class SayyahFlowState(val code: Int, val isActionable: Boolean) {
    SAYYAH_FAILED(1, false),
    AUTO_CARD_REQUEST_FAILED(2, false),
    AUTO_CARD_REQUEST_PENDING(3, false),
    READY_FOR_ACCOUNT_CREATION(4, true),
    OTP_REQUIRED(5, true),
    ADDRESS_REQUIRED(6, true),
    ACCOUNT_CREATION_PENDING(7, true),
    WAITING_FOR_SHAHAB_CODE(8, true),
    AUTO_CARD_REQUEST(9, true);

    companion object {
        /** The state of [code]; null for a code (or none) this app does not know. */
        fun fromCode(code: Int?): SayyahFlowState? = entries.firstOrNull { it.code == code }

        fun fromValue(code: Int?): SayyahFlowState? = fromCode(code)

        fun fromState(code: Int?): SayyahFlowState? = fromCode(code)
    }
}

/** The step a Sayyah account screen reports to the server (processInitialFlowState). */
typealias ProcessStep = SayyahFlowState
