/*
 * Maps a build flavor name to integer codes for environment, distribution source and client
 * issuer. getFlavor returns a fixed name, so each getter resolves through its when to one enum
 * value and returns that value's number.
 */
package com.evridor.wepod.system.util

class FlavorHandler {

    fun getClientIssuerValue(): Int {
        // Only sandbox gives issuer 1; any other flavor, including the fixed site, gives 110.
        return when (getFlavor()) {
            "sandbox" -> ClientIssuer.SANDBOX.get()
            else -> ClientIssuer.PRODUCTION.get()
        }
    }


    fun getEnvironment(): Int {
        // For the site flavor this returns PRODUCTION, which is 2; only staging and sandbox map
        // elsewhere.
        return when (getFlavor()) {
            "staging" -> Environment.STAGING.get()
            "playstore" -> Environment.PRODUCTION.get()
            "bazaar" -> Environment.PRODUCTION.get()
            "cacheless" -> Environment.PRODUCTION.get()
            "site" -> Environment.PRODUCTION.get()
            "myket" -> Environment.PRODUCTION.get()
            "production" -> Environment.PRODUCTION.get()
            "sandbox" -> Environment.SANDBOX.get()
            else -> Environment.PRODUCTION.get()
        }
    }

    fun getFlavor(): String = "site"

    fun getSource(): Int {
        // staging, production, sandbox and unknown names all fall to BAZAAR, while site gives 3.
        return when (getFlavor()) {
            "staging" -> Source.BAZAAR.get()
            "playstore" -> Source.PLAYSTORE.get()
            "bazaar" -> Source.BAZAAR.get()
            "cacheless" -> Source.CACHE_LESS.get()
            "site" -> Source.SITE.get()
            "myket" -> Source.MYKET.get()
            "production" -> Source.BAZAAR.get()
            "sandbox" -> Source.BAZAAR.get()
            else -> Source.BAZAAR.get()
        }
    }

    /**
     * Callers receive the constructor numbers through get(), not the enum ordinals, so SANDBOX is
     * 1 here even though its ordinal is 0.
     */
    enum class Environment(get: Int) {
        SANDBOX(1), PRODUCTION(2), STAGING(3);

        private val intValue = get
        fun get() = intValue
    }

    enum class Source(get: Int) {
        BAZAAR(1),
        PLAYSTORE(2),
        SITE(3),
        MYKET(4),
        CACHE_LESS(5);

        private val intValue = get
        fun get() = intValue
    }

    enum class ClientIssuer(get: Int) {
        SANDBOX(1),
        PRODUCTION(110);

        private val intValue = get
        fun get() = intValue
    }
}
