package app.fetch

class ChatServiceHolder @Injected constructor(internal val service: ChatUserService)
