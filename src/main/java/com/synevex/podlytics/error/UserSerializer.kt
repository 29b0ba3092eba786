package com.synevex.podlytics.error

import kotlinx.serialization.KSerializer

/**
 * User's generated serializer (User.Serializer, a Java class) as a Kotlin object, so that Kotlin
 * @Serializable classes can name it in `with`.
 */
@Suppress("UNCHECKED_CAST")
object UserSerializer : KSerializer<User> by (User.Serializer.INSTANCE as KSerializer<User>)
