/*
 * Supplies the injected card API collectQuery uses to verify codes.
 */
package app.fetch

import javax.inject.Inject

class QueryFlowSource @Inject constructor(internal val repository: DigitalCardApi2) {

}
