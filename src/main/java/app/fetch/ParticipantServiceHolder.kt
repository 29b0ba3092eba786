/*
 * Injectable holder giving the leaveThreadCheck flow its ThreadService.
 */
package app.fetch

import javax.inject.Inject

class ParticipantServiceHolder @Inject constructor(
    val service: ThreadService,
)
