/*
 * Injectable holder whose JoinServiceApi LimitFetchFlow reads through its owner.
 */
package app.fetch

import javax.inject.Inject

class LimitHolder @Inject constructor(val service: JoinServiceApi)
