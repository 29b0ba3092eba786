package com.fennolin.podchat.model;

import com.fennolin.podchat.mainmodel.UserInfo;

/**
 * The chat user's own profile.
 */
public class ResultUserInfo {
    public UserInfo user;}
