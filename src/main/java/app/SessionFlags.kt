package app

/** Flags of the running app (not kept across starts): the chat is on once a login completed or it was started. */
object SessionFlags {
    var chatEnabled = false
}
