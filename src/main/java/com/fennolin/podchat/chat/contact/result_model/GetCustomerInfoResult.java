package com.fennolin.podchat.chat.contact.result_model;

/**
 * Chat SDK model as the server sends it; the fields are the ones GetCustomerInfoResultAdapter reads and writes.
 */
public class GetCustomerInfoResult {
}
