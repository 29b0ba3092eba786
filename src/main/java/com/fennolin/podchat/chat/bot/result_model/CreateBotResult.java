package com.fennolin.podchat.chat.bot.result_model;

import com.fennolin.podchat.chat.bot.model.ThingVO;

/**
 * Chat SDK model as the server sends it; the fields are the ones CreateBotResultAdapter reads and writes.
 */
public class CreateBotResult {
    public String apiToken;
    public ThingVO thingVO;
}
