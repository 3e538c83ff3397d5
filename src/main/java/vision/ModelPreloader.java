/*
 * Used through two static instances. As a failure listener it logs model preload errors through
 * MobileVisionBase's logger, and as a component factory it builds a preloader from the registry.
 */
package vision;

import app.task.ComponentFactory;
import app.task.ComponentRegistry;

import com.google.mlkit.vision.common.internal.MobileVisionBase;

import tasks.FailureListener;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class ModelPreloader implements FailureListener, ComponentFactory {
    public static final ModelPreloader FACTORY = new ModelPreloader();
    public static final ModelPreloader FAILURE_LISTENER = new ModelPreloader();

    @Override
    public Object create(ComponentRegistry registry) {
        // create only returns normally when the registry's Registration set is empty, and then
        // returns a new preloader distinct from both static ones.
        Set set = registry.setOf(Registration.class);
        ModelPreloader preloader = new ModelPreloader();
        new HashMap<>();
        Iterator iterator = set.iterator();
        // Any registered entry is rejected as an incompatible type
        if (iterator.hasNext()) {
            iterator.next().getClass();
            throw new ClassCastException();
        }
        return preloader;
    }

    @Override
    public void onFailure(Exception exc) {
        MobileVisionBase.o.error("MobileVisionBase", "Error preloading model resource", exc);
    }
}
