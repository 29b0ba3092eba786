/*
 * Exposes network logs to a settings screen. The constructor keeps the MessageCache for clearing
 * and stores the LiveData that getMessages returns, and getLogs hands out that same reference.
 */
package com.evridor.wepod.presentation.screens.setting.logger.viewmodel;

import java.util.ArrayList;

import app.fetch.BaseViewModel;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.MessageCache;
import androidx.lifecycle.MutableLiveData;
import app.fetch.NetworkLog;

public final class NetworkLoggerViewModel extends BaseViewModel {
   private final MessageCache logHandler;
   private final MutableLiveData<ArrayList<NetworkLog>> logs;

   @Inject
   public NetworkLoggerViewModel(MessageCache logHandler) {
      Intrinsics.checkNotNullParameter(logHandler, "");
      super();
      this.logHandler = logHandler;
      // The LiveData is read only once, at construction, so clearLogs relies on the cache to
      // update this same object.
      this.logs = logHandler.getMessages();
   }

   public final MutableLiveData<ArrayList<NetworkLog>> getLogs() {
      return this.logs;
   }

   public final void clearLogs() {
      this.logHandler.clearMessages();
   }
}
