package app.fetch

class ChatSessionHolder @Injected constructor(internal val service: ChatUserService)
