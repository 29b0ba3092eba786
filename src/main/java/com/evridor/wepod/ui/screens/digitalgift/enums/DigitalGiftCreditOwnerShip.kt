/*
 * Two gift credit ownership kinds, each holding an Int code returned by get(), plus separate
 * mappings that turn a constant or a raw code into a filter index.
 */
package com.evridor.wepod.ui.screens.digitalgift.enums

enum class DigitalGiftCreditOwnerShip(private val value: Int) {
    SENT_GIFT_CREDITS(1),
    RECEIVED_GIFT_CREDITS(2);

    fun get(): Int = value

    /**
     * Reverses the stored codes: RECEIVED_GIFT_CREDITS (code 2) gives 1 and SENT_GIFT_CREDITS
     * (code 1) gives 2.
     */
    val indexForFilter
        get() = when (this) {
            RECEIVED_GIFT_CREDITS -> {
                1
            }
            SENT_GIFT_CREDITS -> {
                2
            }
        }

    companion object {

        fun fromValue(value: Int): DigitalGiftCreditOwnerShip {
            return when (value) {
                1 -> RECEIVED_GIFT_CREDITS

                else -> SENT_GIFT_CREDITS
            }
        }

        /**
         * Agrees with indexForFilter: code 2 gives 1, and any other code, even an unknown one,
         * gives 2.
         */
        fun toFilterIndex(value: Int): Int =
            if (value == RECEIVED_GIFT_CREDITS.get()) 1 else 2

    }

}
