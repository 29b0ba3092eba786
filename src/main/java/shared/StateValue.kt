package shared

/**
 * The Sayyah flow's state code as SayyahAccountViewModel keeps it (currentState, navigationEvent);
 * the screens read the code itself.
 */
data class StateValue(val code: Int?) {
    companion object {
        fun of(code: Int?): StateValue = StateValue(code)
    }
}
