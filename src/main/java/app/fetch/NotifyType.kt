package app.fetch

/** What the thread list tells the user about unread messages (in no file; written from its callers). */
enum class NotifyType {
    NOTHING,
    MUTED,
    UN_MUTED,
}
