package com.fennolin.podchat.chat.bot.model;

import com.fennolin.podchat.mainmodel.Participant;

/**
 * Chat SDK model as the server sends it; the fields are the ones ThingVoAdapter reads and writes.
 */
public class ThingVO {
    public boolean active;
    public boolean bot;
    public boolean chatReceiveEnable;
    public boolean chatSendEnable;
    public Participant creator;
    public int id;
    public String name;
    public Participant owner;
    public String title;
    public String type;
}
