/*
 * Static setters that write each dependency straight into a MainActivity field, with no checks or
 * copying. Callers choose the order; each setter touches only its own field, so the order does not
 * matter.
 */
package com.evridor.wepod.presentation;

import com.evridor.feature.referral.common.presentation.ReferralHandler;

import app.fetch.MessageCache;
import app.fetch.ValueHolder;
import dagger.MembersInjector;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  public MainActivity_MembersInjector() {
  }

  /**
   * Because this assigns the field directly from another class, that field must be visible in this
   * package and not private.
   */
  public static void injectPinningSslHandler(MainActivity instance, ValueHolder pinningSslHandler)
   {
    instance.pinningSslHandler = pinningSslHandler;
  }

  /**
   * The parameter is typed Object; it is cast to the field's type.
   */
  public static void injectEventHandler(MainActivity instance, Object eventHandler)
   {
    instance.eventHandler = (analytics.EventHandler) eventHandler;
  }

  public static void injectLogHandler(MainActivity instance, MessageCache logHandler)
   {
    instance.logHandler = logHandler;
  }

  public static void injectReferralHandler(MainActivity instance, ReferralHandler referralHandler)
   {
    instance.referralHandler = referralHandler;
  }

  /**
   * Like the event handler setter, this takes Object and casts it, so an argument of any other
   * type throws ClassCastException here.
   */
  public static void injectBankInfoHandler(MainActivity instance, Object bankInfoHandler)
   {
    instance.bankInfoHandler = (com.evridor.wepod.common.resource.bankinfo.BankInfoHandler) bankInfoHandler;
  }
}
