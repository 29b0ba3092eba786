/*
 * Holds a nested KeyModule with a provide method that always returns true and a nextRandom method
 * that reuses one random int across many calls. nextRandom keeps its state in two static fields
 * shared by every caller, so all callers see the same cached value and advance the same counter.
 */
package com.evridor.feature.weclub.core.presentation.screens.viewmodel;

import java.util.Random;

public final class DiscountCategoriesScreenViewModel_HiltModules {
    public static final class KeyModule {
        /**
         * Last value drawn by nextRandom; it stays 0 until the first call.
         */
        public static int cachedRandom;
        /**
         * Count of nextRandom calls so far; the first call sees 0 and therefore draws.
         */
        public static int callCount;

        // Draws a new random value once every 9880299 calls, otherwise returns the cached one.
        public static int nextRandom() {
            int count = callCount;
            // Call 1 (count 0) and call 9880300 (count 9880299) give remainder 0 and draw; the
            // calls between reuse cachedRandom. Once callCount wraps past Integer.MAX_VALUE it is
            // negative, the remainder is then zero or negative, and only zero triggers a draw.
            int remainder = count % 9880299;
            // The counter advances before the branch, so both the cached and the drawing paths
            // count toward the next redraw.
            callCount = count + 1;
            if (remainder != 0) {
                return cachedRandom;
            }
            // A fresh unseeded Random is built for each draw, and its value is stored and returned
            // in one expression.
            return cachedRandom = new Random().nextInt();
        }

        public static boolean provide() {
            return true;
        }
    }
}
