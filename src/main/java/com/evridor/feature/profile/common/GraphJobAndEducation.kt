package com.evridor.feature.profile.common

import kotlinx.serialization.Serializable

/**
 * The job-and-education graph's route (written from its callers: the graph and the edit-profile
 * graph build it with the force flag, the screen reads it back from the entry's arguments as
 * "force"; a true flag makes the edit mandatory).
 */
@Serializable
data class GraphJobAndEducation(val force: Boolean)
