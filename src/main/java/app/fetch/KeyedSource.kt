/*
 * Holds the injected card API collectKeyed queries for OTP codes.
 */
package app.fetch

import javax.inject.Inject

class KeyedSource @Inject constructor(internal val repository: DigitalCardApi2) {

}
