package ir.dorravo.analytics.messaging;

/**
 * The bridge resolves currency strings by exact constant name, for example "USD".
 */
public enum RevenueCurrency {
    /**
     * Iranian Rial
     */
    IRR,
    /**
     * United States Dollar
     */
    USD,
    /**
     * Euro
     */
    EUR
}
