package com.evridor.wepod.view.fragments.customerclub

/**
 * This enum has the common statuses of clubs
 */
enum class ClubStatus(private val intValue: Int) {
    ACTIVE(1), AWAIT(2), EXPIRED(3), CLOSED(4);

    /**
     * Returns the code, not the ordinal: ACTIVE gives 1, CLOSED gives 4.
     */
    fun get(): Int {
        return this.intValue
    }
}
