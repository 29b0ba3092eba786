/*
 * Gives each contract kind a fixed integer code and converts between those codes and navigation
 * routes shaped like "micro-loan?contractId=42". buildRoute writes a route from an id and a code.
 * typeFromRoute reads the code back from the route's path segment, and parseContractId reads the
 * id back. Callers pass the plain Int codes from type(), not the enum values.
 */
package com.evridor.wepod.ui.screens.contracts.enums

enum class ContractType(private val sValue: Int) {
    NONE(0),
    MICROLOAN(1),
    DIGITAL_EXPENSE(2),
    CREDIT_CARD(3),
    INCOME_RECEIVED(4);

    fun type(): Int = sValue

    companion object {
        /**
         * Takes the text after the first "contractId=" up to any "&" as the id, so
         * "micro-loan?contractId=42&a=1" gives 42; a route without the key, or with an empty or
         * non-numeric value, gives 0.
         */
        fun parseContractId(route: String): Long =
            if (route.contains("contractId=")) {
                route.split("contractId=")[1].substringBefore('&').trim().toLongOrNull() ?: 0L
            } else {
                0L
            }

        fun typeFromRoute(route: String): Int =
            when {
                // The first matching segment wins. A route that contains more than one known
                // segment resolves to the one that appears earliest in this list.
                route.contains("expense-credit") -> DIGITAL_EXPENSE.type()
                route.contains("credit-card") -> CREDIT_CARD.type()
                route.contains("micro-loan") -> MICROLOAN.type()
                route.contains("income-received") -> INCOME_RECEIVED.type()
                else -> NONE.type()
            }

        fun buildRoute(contractID: Long, type: Int): String =
            when (type) {
                DIGITAL_EXPENSE.type() -> "expense-credit?contractId=$contractID"
                CREDIT_CARD.type() -> "credit-card?contractId=$contractID"
                MICROLOAN.type() -> "micro-loan?contractId=$contractID"
                INCOME_RECEIVED.type() -> "income-received?contractId=$contractID"
                else -> "expense-credit?contractId=$contractID"
            }
    }
}
