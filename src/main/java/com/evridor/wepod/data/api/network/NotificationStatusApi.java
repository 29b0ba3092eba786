package com.evridor.wepod.data.api.network;

import com.evridor.wepod.data.model.SmsNotificationResponse;

import okhttp3.RequestBody;

import x.b83;
import x.dr9;
import x.h31;
import x.pg6;

/**
 * The setter and the getter share SmsNotificationResponse, so a set call yields the same shape
 * that a later get returns.
 */
public interface NotificationStatusApi {

    @dr9("api/NotificationStatus/setSmsNotificationStatus")
    Object setSmsNotificationStatus(
        @h31 RequestBody body,
        b83<? super SmsNotificationResponse> continuation
    );

    @pg6("api/NotificationStatus/getSmsNotificationStatus")
    Object getSmsNotificationStatus(
        b83<? super SmsNotificationResponse> continuation
    );
}
