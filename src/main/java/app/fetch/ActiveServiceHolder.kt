package app.fetch

/** The bot service whose starter screen was opened last (in no file; written from BotStarterScreen's call). */
object ActiveServiceHolder {
    var activeServiceId: Long = 0L
        private set

    fun setServiceId(serviceId: Long) {
        activeServiceId = serviceId
    }
}
