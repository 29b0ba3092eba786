package com.fennolin.podchat.model;

import com.fennolin.podchat.mainmodel.Participant;

import java.util.List;

/**
 * A page of a thread's participants (or admins).
 */
public class ResultParticipant {
    public List<Participant> participants;}
