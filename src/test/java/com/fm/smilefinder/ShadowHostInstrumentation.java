package com.fm.smilefinder;

import android.app.Application;
import android.app.Instrumentation;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.ConnectivityManager;
import androidx.core.content.FileProvider;
import com.google.firebase.FirebaseApp;
import java.lang.reflect.Field;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * The host's part that Robolectric leaves out: each test's app starts as in a new process, without the singletons
 * that an earlier test's app left in the static fields of libraries and stand-ins; as Android's ActivityThread does,
 * the content providers that the manifest declares (Firebase's init provider among them) start before
 * Application.onCreate; and the app's default-network callbacks hear that the device is online.
 * Registered for every test in robolectric.properties.
 */
@Implements(Instrumentation.class)
public class ShadowHostInstrumentation extends ShadowInstrumentation {
    @RealObject private Instrumentation realInstrumentation;

    @Implementation
    protected void callApplicationOnCreate(Application app) throws Exception {
        // Firebase's apps, the app's database, the stand-ins' stores, and Snackbar's queue (whose last message would
        // never time out: the looper that held its timeout went with the earlier test)
        FirebaseApp.clearInstancesForTest();
        for (String singleton : new String[] {"com.fm.smilefinder.sources.base.AppDatabase.INSTANCE",
                "com.google.firebase.firestore.FirebaseFirestore.instance",
                "com.google.firebase.auth.FirebaseAuth.instance", "com.google.firebase.storage.FirebaseStorage.instance",
                "com.google.firebase.functions.FirebaseFunctions.instance",
                "com.google.android.material.snackbar.SnackbarManager.snackbarManager"}) {
            int dot = singleton.lastIndexOf('.');
            Field field = Class.forName(singleton.substring(0, dot)).getDeclaredField(singleton.substring(dot + 1));
            field.setAccessible(true);
            field.set(null, null);
        }
        // FileProvider's folders, found for the earlier test's app
        Field fileProviderCache = FileProvider.class.getDeclaredField("sCache");
        fileProviderCache.setAccessible(true);
        ((Map<?, ?>) fileProviderCache.get(null)).clear();
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        if (providers != null) {
            for (ProviderInfo provider : providers) {
                ContentProvider instance = (ContentProvider) Class.forName(provider.name).getConstructor().newInstance();
                instance.attachInfo(app, provider);
                ShadowContentResolver.registerProviderInternal(provider.authority, instance);
            }
        }
        reflector(InstrumentationReflector.class, realInstrumentation).callApplicationOnCreate(app);
        // and, the device being online, the default-network callbacks hear of it
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        ShadowConnectivityManager shadow = Shadow.extract(connectivity);
        for (ConnectivityManager.NetworkCallback callback : shadow.getNetworkCallbacks()) {
            callback.onAvailable(connectivity.getActiveNetwork());
        }
    }

    @ForType(Instrumentation.class)
    interface InstrumentationReflector {
        @Direct
        void callApplicationOnCreate(Application app);
    }
}
