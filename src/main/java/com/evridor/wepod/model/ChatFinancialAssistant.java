/*
 * Serializable holder for a financial assistant chat user, with a long SSO id, an int user id and
 * a user name. Each field has a plain getter and setter.
 */
package com.evridor.wepod.model;

import java.io.Serializable;

public class ChatFinancialAssistant implements Serializable {

    private long ssoId;
    private int userId;
    private String userName;

    public long getSsoId() {
        return ssoId;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setSsoId(long ssoId) {
        this.ssoId = ssoId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
