package com.fennolin.podchat.chat.bot.result_model;

import java.util.List;

/**
 * Chat SDK model as the server sends it; the fields are the ones DefineBotCommandResultAdapter reads and writes.
 */
public class DefineBotCommandResult {
    public String botName;
    public int botUserId;
    public List<String> commandList;
}
