/*
 * Final BaseWrapper subclass that only hands the wrapped object to the superclass.
 */
package wrapper;

import binder.BaseWrapper;

public final class WrappedObject extends BaseWrapper {
    public WrappedObject(Object obj) {
        super(obj);
    }
}
