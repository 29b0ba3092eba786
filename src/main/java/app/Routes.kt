package app

import kotlinx.serialization.Serializable

/*
 * The navigation routes MainActivity opens itself (type-safe routes, as the graphs' own route
 * classes are). No graph in the tree declares a destination for them; until one does, navigating
 * to them throws, which MainActivity's openScreen catches.
 */

/** A user's profile: its ids as text, as the profile screens read them. */
@Serializable
data class ProfileRoute(
    val userUniqueId: String,
    val userId: String,
    val fullName: String?,
    val isOpenFromChat: Boolean,
    val isUninitializedProfileMode: Boolean,
    val typeCode: String
)

@Serializable
data class PageRoute(val onlyPopBackStack: Boolean, val id: String)

@Serializable
data class ScreenRoute(val value: String)
