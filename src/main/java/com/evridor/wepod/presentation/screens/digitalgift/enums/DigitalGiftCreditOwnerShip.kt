/*
 * Lists the two ownership kinds of gift credit. Each kind carries a stored value (sent 1, received
 * 2) and a filter index that runs the other way (sent 2, received 1).
 */
package com.evridor.wepod.presentation.screens.digitalgift.enums

enum class DigitalGiftCreditOwnerShip(private val value: Int) {
    SENT_GIFT_CREDITS(1),
    RECEIVED_GIFT_CREDITS(2);

    fun get(): Int {
        return value
    }

    fun getIndexForFilter(): Int {
        return when (this) {
            SENT_GIFT_CREDITS -> 2
            else -> 1
        }
    }


    companion object {
        // Maps a filter index back to the ownership: index 1 is received, anything else is sent
        fun fromValue(value: Int): DigitalGiftCreditOwnerShip {
            return when (value) {
                1 -> RECEIVED_GIFT_CREDITS
                else -> SENT_GIFT_CREDITS
            }
        }

        /**
         * Takes a stored value, not an index. Value 2 (received) gives index 1, and 1 or any other
         * number gives 2.
         */
        fun getFilterIndexForValue(value: Int): Int {
            return when (value) {
                RECEIVED_GIFT_CREDITS.get() -> 1
                else -> 2
            }
        }


    }
}
