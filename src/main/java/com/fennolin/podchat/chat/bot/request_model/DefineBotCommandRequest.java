package com.fennolin.podchat.chat.bot.request_model;

import com.fennolin.podchat.chat.TypeCode;
import java.util.List;

/**
 * Chat SDK model as the server sends it; the fields are the ones DefineBotCommandRequestAdapter reads and writes.
 */
public class DefineBotCommandRequest {
    public String botName;
    public List<String> commandList;
    public TypeCode typeCode;
    public String uniqueId;
    public boolean useCache;
}
