package ir.dorravo.session

/**
 * A stopped session with its activity flow and duration
 */
internal data class SessionStop(
    val sessionId: String,
    val sessionNum: Int,
    val activityFlow: List<String>,
    val duration: Long
)
