/*
 * Declares what the SDK's core dependency graph exposes: one accessor per shared service, covering
 * storage, JSON, messaging, networking, task scheduling, configuration, and device, SIM, location
 * and app info, plus one inject method for ParcelPosterTask. As a MetrixModuleComponent it also
 * satisfies that interface. CoreLifecycle_Provider reaches an implementation through
 * ComponentHolder.coreComponent and calls coreLifecycle() on it.
 */
package ir.dorravo.di;

import android.content.Context;

import ir.dorravo.AppManifest;
import ir.dorravo.Authentication;
import ir.dorravo.UserConfiguration;
import ir.dorravo.UserIdProvider;
import ir.dorravo.internal.CoreLifecycle;
import ir.dorravo.internal.EngineRegistry;
import ir.dorravo.internal.MetrixConfig;
import ir.dorravo.internal.MetrixMoshi;
import ir.dorravo.internal.MetrixStorage;
import ir.dorravo.internal.init.MetrixModuleComponent;
import ir.dorravo.internal.messaging.message.MessageCourier;
import ir.dorravo.internal.messaging.message.MessageRegistry;
import ir.dorravo.internal.messaging.message.MessageStore;
import ir.dorravo.internal.messaging.stamp.StampRegistry;
import ir.dorravo.internal.task.TaskScheduler;
import ir.dorravo.messaging.MessageRegistrar;
import ir.dorravo.messaging.MessageSender;
import ir.dorravo.messaging.StampRegistrar;
import ir.dorravo.network.NetworkCourier;
import ir.dorravo.tasks.ParcelPosterTask;
import ir.dorravo.utils.AdvertisingIdFetcher;
import ir.dorravo.utils.DeviceInfoCollector;
import ir.dorravo.utils.LocationCollector;
import ir.dorravo.utils.NetworkInfoHelper;
import ir.dorravo.utils.SimInfoHelper;
import ir.dorravo.utils.common.ApplicationInfoHelper;
import ir.dorravo.utils.common.CommonDeviceInfoHelper;
import ir.dorravo.utils.common.DeviceIdHelper;
import ir.dorravo.utils.common.ManifestReader;

public interface CoreComponent extends MetrixModuleComponent {
    /**
     * Accessor names do not always mirror their return types, as here and with deviceInfoHelper
     * and geoUtils, so go by the type, not the name, when adding a caller.
     */
    AdvertisingIdFetcher advertisingInfoProvider();

    AppManifest appManifest();

    ApplicationInfoHelper applicationInfoHelper();

    Authentication authentication();

    CommonDeviceInfoHelper commonDeviceInfoHelper();

    Context context();

    CoreLifecycle coreLifecycle();

    DeviceIdHelper deviceIdHelper();

    DeviceInfoCollector deviceInfoHelper();

    EngineRegistry engineRegistry();

    LocationCollector geoUtils();

    /**
     * The only member with no return value: it receives an already-built ParcelPosterTask rather
     * than producing an object, so the caller must create the task first and pass it in.
     */
    void inject(ParcelPosterTask parcelPosterTask);

    ManifestReader manifestReader();

    MessageCourier messageCourier();

    MessageRegistrar messageRegistrar();

    MessageRegistry messageRegistry();

    MessageSender messageSender();

    MessageStore messageStore();

    MetrixConfig metrixConfig();

    MetrixMoshi metrixMoshi();

    MetrixStorage metrixStorage();

    NetworkCourier networkCourier();

    NetworkInfoHelper networkInfoHelper();

    SimInfoHelper simInfoHelper();

    StampRegistrar stampRegistrar();

    StampRegistry stampRegistry();

    TaskScheduler taskScheduler();

    UserConfiguration userConfiguration();

    UserIdProvider userIdProvider();
}
