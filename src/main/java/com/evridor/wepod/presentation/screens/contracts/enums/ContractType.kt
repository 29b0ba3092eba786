/*
 * Maps navigation routes to integer contract codes and reads a numeric contract id out of a route.
 * typeForRoute checks the route for known path fragments and returns the code of the first
 * fragment found, while parseContractId falls back to a caller-supplied default.
 */
package com.evridor.wepod.presentation.screens.contracts.enums

enum class ContractType(private val sValue: Int) {
    NONE(0),
    DIGITAL_EXPENSE(2),
    CREDIT_CARD(3),
    INCOME_RECEIVED(4),
    LANDING_DYNAMIC(5),
    ASSURANCE(6),
    ASSURANCE_LANDING(6),
    ;

    fun type() = sValue

    companion object {
        /**
         * Checks run top to bottom and the first hit wins, so a route holding both
         * "expense-credit" and "credit-card" gives 2. A route with none of the fragments gives 0,
         * and either assurance fragment gives 6.
         */
        fun typeForRoute(route: String): Int {
            return when {
                route.contains("expense-credit") -> DIGITAL_EXPENSE.type()
                route.contains("credit-card") -> CREDIT_CARD.type()
                route.contains("income-received") -> INCOME_RECEIVED.type()
                route.contains("landing-dynamic") -> LANDING_DYNAMIC.type()
                route.contains("barayand") -> ASSURANCE.type()
                route.contains("assurance-landing") -> ASSURANCE_LANDING.type()
                else -> NONE.type()
            }
        }

        fun parseContractId(route: String, default: Long): Long {
            return if (route.contains("contractId=")) {
                // Takes the text after the first "contractId=": "x?contractId=42" gives 42, as does
                // "42&a=1"; an empty or non-numeric value gives the default.
                route.split("contractId=")[1].substringBefore('&').trim().toLongOrNull() ?: default
            } else {
                default
            }
        }
    }
}
