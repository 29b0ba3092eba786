/*
 * Injected holder whose internal service ConnectFlowCollector uses to connect.
 */
package app.fetch
import javax.inject.Inject

class ChatSessionHolder @Inject constructor(internal val service: ChatUserService)
