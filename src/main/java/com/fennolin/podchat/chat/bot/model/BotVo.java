package com.fennolin.podchat.chat.bot.model;

import java.util.List;

/**
 * Chat SDK model as the server sends it; the fields are the ones BotVoAdapter reads and writes.
 */
public class BotVo {
    public String botName;
    public int botUserId;
    public List<String> commandList;
    public boolean start;
}
