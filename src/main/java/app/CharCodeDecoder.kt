package app

/**
 * Stand-in for the decoder of keys the code keeps as character codes (the chat's notification app
 * key). The project decodes none of its hidden strings: [decode] gives no key, so the chat's push
 * notifications are set up without one.
 */
class CharCodeDecoder {
    fun decode(codes: Array<Int>): String = ""
}

/** Holds the decoder that MainActivity reaches the notification key through. */
class KeyProvider(val decoder: CharCodeDecoder)
