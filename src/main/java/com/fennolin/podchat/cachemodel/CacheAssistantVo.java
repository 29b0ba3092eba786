package com.fennolin.podchat.cachemodel;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * A row of the CacheAssistantVo table, with the columns AssistantDao_Impl writes and reads; roles
 * is stored as one TEXT column through DataTypeConverter.
 */
@Entity
public class CacheAssistantVo {

    @PrimaryKey
    private long inviteeId;
    private List<String> roles;
    private String contactType;
    private long participantVOId;
    private boolean block;

    public long getInviteeId() { return inviteeId; }
    public void setInviteeId(long inviteeId) { this.inviteeId = inviteeId; }
    public List<String> getRoles() { return roles; }
    public void setRoles(List<String> roles) { this.roles = roles; }
    public String getContactType() { return contactType; }
    public void setContactType(String contactType) { this.contactType = contactType; }
    public long getParticipantVOId() { return participantVOId; }
    public void setParticipantVOId(long participantVOId) { this.participantVOId = participantVOId; }
    public boolean isBlock() { return block; }
    public void setBlock(boolean block) { this.block = block; }
}
