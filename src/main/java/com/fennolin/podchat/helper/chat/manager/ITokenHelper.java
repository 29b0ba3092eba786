/*
 * Declares a single refresh operation, which request classes here take an implementation of in
 * their constructors.
 */
package com.fennolin.podchat.helper.chat.manager;

public interface ITokenHelper {
    void refreshToken();
}
