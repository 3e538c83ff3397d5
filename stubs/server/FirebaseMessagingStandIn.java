package stubs;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the server side of Firebase Cloud Messaging's topic subscriptions, which the served
 * library reaches through Google Play services (absent under Robolectric): a shadow of
 * FirebaseMessaging that keeps this device's topics and answers each subscribe and unsubscribe at
 * once. The rest of FirebaseMessaging is the library's own. Registered in robolectric.properties.
 */
@Implements(FirebaseMessaging.class)
public class FirebaseMessagingStandIn {
    private static final Set<String> topics = ConcurrentHashMap.newKeySet();

    @Implementation
    protected Task<Void> subscribeToTopic(String topic) {
        topics.add(topic);
        return Tasks.forResult(null);
    }

    @Implementation
    protected Task<Void> unsubscribeFromTopic(String topic) {
        topics.remove(topic);
        return Tasks.forResult(null);
    }

    /** The topics this device is subscribed to. */
    public static Set<String> topics() {
        return new HashSet<>(topics);
    }

    @Resetter
    public static void reset() {
        topics.clear();
    }
}
