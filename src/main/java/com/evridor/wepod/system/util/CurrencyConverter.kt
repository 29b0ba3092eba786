package com.evridor.wepod.system.util

/**
 * Rial/toman conversion of the V1 models' amounts: the server sends rials, and a toman is ten
 * rials (the models' formatted getters divide by 10 before adding the toman label).
 */
object CurrencyConverter {

    /** Integer division: the rials below a whole toman are dropped (12345 -> 1234). */
    @JvmStatic
    fun rialToToman(rial: Long): Long = rial / 10

    @JvmStatic
    fun tomanToRial(toman: Long): Long = toman * 10
}
