/*
 * Holds the injected card API whose fetchAll result collectPage emits.
 */
package app.fetch

import javax.inject.Inject

class PageSource @Inject constructor(internal val repository: DigitalCardApi2) {

}
