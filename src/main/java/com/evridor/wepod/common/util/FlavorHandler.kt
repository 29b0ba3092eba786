/*
 * Maps the build flavor string to numeric codes for environment, distribution source and client
 * issuer. Each getter switches on getFlavor() and reads its code through the enum's get(). Unknown
 * flavors fall back to environment 2, source 1 and issuer 110.
 */
package com.evridor.wepod.common.util

class FlavorHandler {

    /**
     * Only the sandbox and staging flavors get codes other than 2.
     */
    enum class Environment(private val intValue: Int) {
        SANDBOX(1),
        PRODUCTION(2),
        STAGING(3);

        fun get(): Int = intValue
    }

    enum class Source(private val intValue: Int) {
        BAZAAR(1),
        PLAYSTORE(2),
        SITE(3),
        MYKET(4);

        fun get(): Int = intValue
    }

    /**
     * Both entries carry 110, so the issuer code is the same whichever branch is taken.
     */
    enum class ClientIssuer(private val intValue: Int) {
        SANDBOX(110),
        PRODUCTION(110);

        fun get(): Int = intValue
    }

    /**
     * Every getter below reads this fixed value, so getEnvironment returns 2, getSource returns 4
     * and getClientIssuer returns 110.
     */
    fun getFlavor():String{
        return "myket"
    }


    fun getEnvironment(): Int {
        return when (getFlavor()) {
            "production" -> Environment.PRODUCTION.get()
            "sandbox" -> Environment.SANDBOX.get()
            "staging" -> Environment.STAGING.get()
            "bazaar" -> Environment.PRODUCTION.get()
            "playstore" -> Environment.PRODUCTION.get()
            "site" -> Environment.PRODUCTION.get()
            "myket" -> Environment.PRODUCTION.get()
            else -> Environment.PRODUCTION.get()
        }
    }

    /**
     * Store flavors map to their own Source code, while the environment-named flavors and unknown
     * values all map to 1.
     */
    fun getSource(): Int {
        return when (getFlavor()) {
            "production" -> Source.BAZAAR.get()
            "sandbox" -> Source.BAZAAR.get()
            "staging" -> Source.BAZAAR.get()
            "bazaar" -> Source.BAZAAR.get()
            "playstore" -> Source.PLAYSTORE.get()
            "site" -> Source.SITE.get()
            "myket" -> Source.MYKET.get()
            else -> Source.BAZAAR.get()
        }
    }

    fun getClientIssuer(): Int {
        return when(getFlavor()){
            "production" -> ClientIssuer.PRODUCTION.get()
            "sandbox" -> ClientIssuer.SANDBOX.get()
            else -> ClientIssuer.PRODUCTION.get()
        }
    }

}
