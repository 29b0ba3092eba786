/*
 * Lazily builds and caches one AttributionManager in a static field. The manager is wired to the
 * lifecycle, network courier, event courier, application-info helper, app-lifecycle listener and
 * storage, each taken from its own provider. The first get() runs those providers, so their
 * objects exist before the manager does; later calls return the cached manager.
 */
package ir.dorravo;

import ir.dorravo.di.ApplicationInfoHelper_Provider;
import ir.dorravo.di.MetrixStorage_Provider;
import ir.dorravo.internal.MetrixLifecycle_Provider;
import ir.dorravo.internal.utils.common.di.Provider;
import ir.dorravo.messaging.EventCourier_Provider;
import ir.dorravo.network.NetworkCourier_Provider;
import ir.dorravo.session.MetrixAppLifecycleListener_Provider;

import kotlin.jvm.internal.Intrinsics;

 public final class AttributionManager_Provider implements Provider<AttributionManager> {
      public static final AttributionManager_Provider INSTANCE = new AttributionManager_Provider();
      private static AttributionManager instance;

  private AttributionManager_Provider() {}

   @Override
   public AttributionManager get() {
     AttributionManager result;
     if (instance == null) {
         // Java evaluates constructor arguments left to right, so the dependency providers run in
         // this order, and only on the first call.
         instance =
           new AttributionManager(
             MetrixLifecycle_Provider.INSTANCE.get(),
             NetworkCourier_Provider.INSTANCE.get(),
             EventCourier_Provider.INSTANCE.get(),
             ApplicationInfoHelper_Provider.INSTANCE.get(),
             MetrixAppLifecycleListener_Provider.INSTANCE.get(),
             MetrixStorage_Provider.INSTANCE.get()
           );
     }

     result = instance;
     // This lateinit-style guard throws UninitializedPropertyAccessException if the cached field
     // is null.
     if (result == null) {
         Intrinsics.throwUninitializedPropertyAccessException("instance");
         throw null;
     }

      return result;
   }
}
