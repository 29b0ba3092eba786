package app.fetch;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Singleton class that provides build and version information about the app.
 * Uses thread-safe double-checked locking pattern for lazy initialization.
 * 
 * This class reads app metadata values from AndroidManifest.xml:
 * - ProGuard UUID
 * - Build variant
 * - Version name and code
 * 
 * The metadata is loaded when the instance is first created.
 */
public final class AppMetadata {
  /**
   * Provider for thread-safe singleton initialization
   */
  public static final Provider provider = new Provider((byte) 0);
  
  // Thread-safe singleton instance
  private static volatile AppMetadata instance;
  
  // Weak reference to the application context
  private final WeakReference<Context> contextRef;
  
  // State tracking
  public final AtomicBoolean active;
  public final AtomicBoolean loaded;
  
  // Metadata values from manifest
  public String buildVariant;
  public String proguardUuid;
  public String versionCode;
  public String versionName;

  /**
   * Gets the singleton instance.
   * 
   * @return The AppMetadata singleton instance or null if not initialized
   */
  public static final AppMetadata getInstance() {
    return instance;
  }

  /**
   * Sets the singleton instance.
   * 
   * @param instance The instance to set
   */
  public static final void setInstance(AppMetadata instance) {
    AppMetadata.instance = instance;
  }

  /**
   * Constructor for standard app metadata management.
   * Holds the application context through a WeakReference.
   * 
   * @param applicationContext The application context for accessing resources
   */
  private AppMetadata(Context applicationContext) {
    // Only the application context is held, and weakly. If it has been collected, loadMetadata
    // leaves every field null.
    this.contextRef = new WeakReference<>(applicationContext.getApplicationContext());
    this.loaded = new AtomicBoolean(false);
    this.active = new AtomicBoolean(true);
  }

  /**
   * Loads metadata from the app's AndroidManifest.xml.
   * 
   * @param appMetadata The AppMetadata instance to populate
   */
  public static final void loadMetadata(AppMetadata appMetadata) {
    try {
      Context context = appMetadata.contextRef.get();
      if (context != null) {
        PackageItemInfo applicationInfo = context.getPackageManager()
            .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        
        Intrinsics.checkNotNullExpressionValue(applicationInfo, "");
        Bundle metaData = applicationInfo.metaData;
        // getString yields null for a key that is absent or holds a non-string value, so each
        // field may be null independently.
        if (metaData != null) {
          appMetadata.proguardUuid = metaData.getString("com.synevex.podlytics.ProguardUuid");
          appMetadata.buildVariant = metaData.getString("com.synevex.podlytics.BuildVariant");
          appMetadata.versionName = metaData.getString("com.synevex.podlytics.VersionName");
          appMetadata.versionCode = metaData.getString("com.synevex.podlytics.VersionCode");
        }
      }
    } catch (Exception e) {
      // Errors while reading metadata are ignored
    }
    
    // Set even when reading failed or the context was gone, so loaded means the attempt finished,
    // not that values were found.
    try {
      appMetadata.loaded.set(true);
    } catch (Exception e) {
      appMetadata.loaded.set(false);
    }
  }

  /**
   * Provider class for thread-safe singleton access.
   */
  public static final class Provider {
    private Provider() {
    }

    public Provider(byte unused) {
      this();
    }

    /**
     * Gets or creates the singleton instance in a thread-safe manner.
     * Uses double-checked locking on the volatile instance.
     * 
     * @param context Application context
     * @return The singleton AppMetadata instance
     */
    public final AppMetadata get(Context context) {
      // The context must be non-null even when an instance already exists.
      Intrinsics.checkNotNullParameter(context, "");
      // First check without synchronization
      AppMetadata instance = AppMetadata.getInstance();
      if (instance == null) {
        // Second check under the lock
        synchronized (this) {
          instance = AppMetadata.getInstance();
          if (instance == null) {
            Context applicationContext = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "");
            instance = new AppMetadata(applicationContext, (byte) 0);
            // Make sure the instance is set before loading metadata
            AppMetadata.setInstance(instance);
            // Other threads can already return this instance through the unlocked check while
            // loading is still running, so the fields may be null until loaded is true.
            AppMetadata.loadMetadata(instance);
          }
        }
      }
      
      return instance;
    }
  }

  /**
   * Constructor used by the provider
   */
  public AppMetadata(Context applicationContext, byte unused) {
    this(applicationContext);
  }
}
