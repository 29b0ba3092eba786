/*
 * Lazily builds and caches one DeeplinkLauncher in a static field. It combines the session id
 * provider, network courier, referrer lifecycle, referrer, context, application-info helper and
 * storage from their providers. Because those providers are also cached, the launcher shares their
 * objects with any other component built through the same providers.
 */
package ir.dorravo;

import ir.dorravo.di.ApplicationInfoHelper_Provider;
import ir.dorravo.di.Context_Provider;
import ir.dorravo.di.MetrixStorage_Provider;
import ir.dorravo.di.ReferrerLifecycle_Provider;
import ir.dorravo.di.Referrer_Provider;
import ir.dorravo.internal.utils.common.di.Provider;
import ir.dorravo.network.NetworkCourier_Provider;
import ir.dorravo.session.SessionIdProvider_Provider;

import kotlin.jvm.internal.Intrinsics;

 public final class DeeplinkLauncher_Provider implements Provider<DeeplinkLauncher> {
      public static final DeeplinkLauncher_Provider INSTANCE = new DeeplinkLauncher_Provider();
      private static DeeplinkLauncher instance;

  private DeeplinkLauncher_Provider() {}

   @Override
   public DeeplinkLauncher get() {
     DeeplinkLauncher result;
     if (instance == null) {
         // The argument providers are called left to right, and only while the cached launcher is
         // still null.
         instance =
           new DeeplinkLauncher(
             SessionIdProvider_Provider.INSTANCE.get(),
             NetworkCourier_Provider.INSTANCE.get(),
             ReferrerLifecycle_Provider.INSTANCE.get(),
             Referrer_Provider.INSTANCE.get(),
             Context_Provider.INSTANCE.get(),
             ApplicationInfoHelper_Provider.INSTANCE.get(),
             MetrixStorage_Provider.INSTANCE.get()
           );
     }

     result = instance;
     // Throws UninitializedPropertyAccessException naming "instance" if the field is null.
     if (result == null) {
         Intrinsics.throwUninitializedPropertyAccessException("instance");
         throw null;
     }

      return result;
   }
}
