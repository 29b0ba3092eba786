package ir.dorravo.session

/**
 * A started session with its id and number
 */
internal data class SessionStart(
    val sessionId: String,
    val sessionNum: Int
)
