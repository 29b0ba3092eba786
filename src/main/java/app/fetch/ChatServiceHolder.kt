/*
 * Injected holder whose internal service PollingFlowCollector uses to shut the service down.
 */
package app.fetch
import javax.inject.Inject

class ChatServiceHolder @Inject constructor(internal val service: ChatUserService)
