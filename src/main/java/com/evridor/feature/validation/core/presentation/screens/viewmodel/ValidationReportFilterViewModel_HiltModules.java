/*
 * Keeps a shared call counter and a cached random int that currentNonce() refreshes, next to a key
 * module whose provide() always returns true.
 */
package com.evridor.feature.validation.core.presentation.screens.viewmodel;

import java.util.Random;

public final class ValidationReportFilterViewModel_HiltModules {
  public static int nonceCounter;

  public static int nonce;

  // Draws a fresh random value once every 8837913 calls and returns the cached one otherwise.
  public static int currentNonce() {
    final int count = ValidationReportFilterViewModel_HiltModules.nonceCounter;
    // Count 0 gives mod 0, so the very first call draws a value; counts 1 through 8837912 reuse
    // it, and count 8837913 draws again.
    final int mod = count % 8837913;
    ValidationReportFilterViewModel_HiltModules.nonceCounter = count + 1;
    if (mod == 0) {
      ValidationReportFilterViewModel_HiltModules.nonce = new Random().nextInt();
    }
    return ValidationReportFilterViewModel_HiltModules.nonce;
  }

  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
