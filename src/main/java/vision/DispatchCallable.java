/*
 * Callable that runs one of four jobs chosen by mode, with its inputs held as untyped first and
 * second and cast inside call. Mode 0 recognizes text in an image under the recognition task's
 * lock. Mode 1 loads stored data for an app id, and mode 2 returns an app instance id when consent
 * allows. Any other mode queues an intent, starts the messaging service and returns a status code.
 * Each mode needs inputs of the matching types, or the casts throw ClassCastException.
 */
package vision;

import app.deeplink.AnalyticsClient;
import app.deeplink.AnalyticsEngine;
import app.deeplink.AppMetadata;
import app.deeplink.DataStore;
import app.deeplink.SnsFeedPresenter;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;
import android.util.SparseArray;

import com.google.android.gms.internal.measurement.d1_2;
import com.google.android.gms.internal.vision.h_2;
import com.google.android.gms.internal.vision.m_2;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.common.internal.MobileVisionBase;
import com.google.mlkit.vision.text.internal.TextRecognizerImpl;

import common.Checks;
import frame.FrameMetadata;
import image.ImageInput;
import imageutil.BitmapConverter;
import recognition.RecognitionTask;
import text.RecognizedText;

import java.util.ArrayDeque;
import java.util.concurrent.Callable;

import messaging.EventStatsAccumulator;
import messaging.WakeLockStarter;

public final class DispatchCallable implements Callable {
    public final int mode;
    public final Object first;
    public final Object second;

    public DispatchCallable(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    /**
     * Fills the same fields as the other constructor, but takes second before first and does not
     * store the boolean.
     */
    public DispatchCallable(int mode, Object second, boolean z, Object first) {
        this.mode = mode;
        this.second = second;
        this.first = first;
    }

    // mode selects the job: 0 text recognition, 1 data lookup, 2 app instance id, otherwise message delivery
    @Override // java.util.concurrent.Callable
    public final Object call() throws MlKitException {
        String className;
        // Status for the delivery path: it stays -1 when the service starts and becomes 404 when
        // startService returns null.
        int i = -1;
        switch (this.mode) {
            case 0:
                MobileVisionBase textRecognizerImpl = (TextRecognizerImpl) this.first;
                ImageInput image = (ImageInput) this.second;
                RecognitionTask task = textRecognizerImpl.l;
                RecognizedText result;
                // Locking on the task keeps recognitions on it from overlapping. The start time is
                // read inside the lock, so the logged timing leaves out time spent waiting.
                synchronized (task) {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    d1_2 detector = task.recognizer;
                    // A null recognizer is logged as 28 and thrown as code 13. A recognizer whose
                    // c() returns null is logged as 11 and thrown as code 14.
                    if (detector == null) {
                        task.logResult(28, elapsedRealtime, image);
                        throw new MlKitException("Model source is unavailable. Please load the model resource first.", 13);
                    } else if (((h_2) detector.m).c() != null) {
                        m_2 frameBuilder;
                        // With format -1 the image's own bitmap is used; other formats go through
                        // BitmapConverter first. Both branches record the bitmap's size with
                        // rotation 0, so a 640x480 bitmap gives width 640 and height 480.
                        if (image.format == -1) {
                            frameBuilder = new m_2(4);
                            Bitmap bitmap = image.bitmap;
                            int width = bitmap.getWidth();
                            int height = bitmap.getHeight();
                            frameBuilder.m = bitmap;
                            FrameMetadata metadata = (FrameMetadata) frameBuilder.l;
                            metadata.width = width;
                            metadata.height = height;
                            metadata.rotation = 0;
                        } else {
                            frameBuilder = new m_2(4);
                            Bitmap bitmap = BitmapConverter.toBitmap(image);
                            int width = bitmap.getWidth();
                            int height = bitmap.getHeight();
                            frameBuilder.m = bitmap;
                            FrameMetadata metadata = (FrameMetadata) frameBuilder.l;
                            metadata.width = width;
                            metadata.height = height;
                            metadata.rotation = 0;
                        }
                        SparseArray blocks = task.recognizer.k(frameBuilder);
                        task.logResult(1, elapsedRealtime, image);
                        // firstRun is static, so one successful recognition clears it for every
                        // task.
                        RecognitionTask.firstRun = false;
                        result = new RecognizedText(blocks);
                    } else {
                        task.logResult(11, elapsedRealtime, image);
                        throw new MlKitException("Waiting for the text recognition model to be downloaded. Please wait.", 14);
                    }
                }
                return result;
            case 1:
                AnalyticsClient client = (AnalyticsClient) this.second;
                // prepare runs before the store is read, and requireInitialized is applied to the
                // store before loadForApp takes first as the app id.
                client.engine.prepare();
                DataStore dataStore = client.engine.dataStore;
                AnalyticsEngine.requireInitialized(dataStore);
                return dataStore.loadForApp((String) this.first);
            case 2:
                AppMetadata appMetadata = (AppMetadata) this.first;
                String appId = appMetadata.appId;
                // The app id must be non-empty. The stored consent for that id and the consent
                // parsed from the metadata must both allow analytics storage, or null is returned
                // after a verbose log.
                Checks.checkNotEmpty(appId);
                AnalyticsEngine engine = (AnalyticsEngine) this.second;
                if (engine.getConsent(appId).isAnalyticsStorageAllowed() && SnsFeedPresenter.parse(appMetadata.consentSettings).isAnalyticsStorageAllowed()) {
                    return engine.getAppData(appMetadata).getAppInstanceId();
                }
                engine.getLogger().verbose.log("Analytics storage consent denied. Returning null app instance id");
                return null;
            default:
                Context context = (Context) this.first;
                Intent intent = (Intent) this.second;
                EventStatsAccumulator accumulator = EventStatsAccumulator.getInstance();
                accumulator.getClass();
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Starting service");
                }
                ((ArrayDeque) accumulator.pendingIntents).offer(intent);
                Intent serviceIntent = new Intent("com.google.firebase.MESSAGING_EVENT");
                serviceIntent.setPackage(context.getPackageName());
                synchronized (accumulator) {
                    // Resolve and cache the service class name once
                    if (accumulator.serviceClassName == null) {
                        ResolveInfo resolveInfo = context.getPackageManager().resolveService(serviceIntent, 0);
                        if (resolveInfo == null || resolveInfo.serviceInfo == null) {
                            Log.e("FirebaseMessaging", "Failed to resolve target intent service, skipping classname enforcement");
                        } else {
                            ServiceInfo serviceInfo = resolveInfo.serviceInfo;
                            if (context.getPackageName().equals(serviceInfo.packageName) && serviceInfo.name != null) {
                                // A name starting with a dot is relative to the package and gets
                                // the package name prefixed, so package a.b and .Svc give a.b.Svc.
                                if (serviceInfo.name.startsWith(".")) {
                                    String packagePart = String.valueOf(context.getPackageName());
                                    String namePart = String.valueOf(serviceInfo.name);
                                    accumulator.serviceClassName = namePart.length() != 0 ? packagePart.concat(namePart) : new String(packagePart);
                                } else {
                                    accumulator.serviceClassName = serviceInfo.name;
                                }
                            } else {
                                // A service resolved in another package, or one without a name, is
                                // only logged, and no class name is cached.
                                String packageName = serviceInfo.packageName;
                                String name = serviceInfo.name;
                                Log.e("FirebaseMessaging", new StringBuilder(String.valueOf(packageName).length() + 94 + String.valueOf(name).length()).append("Error resolving target intent service, skipping classname enforcement. Resolved service was: ").append(packageName).append("/").append(name).toString());
                            }
                        }
                    }
                    className = (String) accumulator.serviceClassName;
                }
                if (className != null) {
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                        Log.d("FirebaseMessaging", className.length() != 0 ? "Restricting intent to a specific service: ".concat(className) : new String("Restricting intent to a specific service: "));
                    }
                    serviceIntent.setClassName(context.getPackageName(), className);
                }
                try {
                    ComponentName startService;
                    // With the wake lock permission the start goes through WakeLockStarter;
                    // without it startService is called directly.
                    if (accumulator.hasWakeLockPermission(context)) {
                        startService = WakeLockStarter.startWakefulService(context, serviceIntent);
                    } else {
                        startService = context.startService(serviceIntent);
                        Log.d("FirebaseMessaging", "Missing wake lock permission, service start may be delayed");
                    }
                    if (startService == null) {
                        Log.e("FirebaseMessaging", "Error while delivering the message: ServiceIntent not found.");
                        i = 404;
                    }
                } catch (SecurityException e) {
                    Log.e("FirebaseMessaging", "Error while delivering the message to the serviceIntent", e);
                    return 401;
                } catch (IllegalStateException e2) {
                    String message = String.valueOf(e2);
                    Log.e("FirebaseMessaging", new StringBuilder(message.length() + 45).append("Failed to start service while in background: ").append(message).toString());
                    return 402;
                }
                return i;
        }
    }
}
