/*
 * Injectable holder giving the addReaction extension flow its ReactionService.
 */
package app.fetch

import javax.inject.Inject

class AddReactionHolder @Inject constructor(
    val service: ReactionService,
)
