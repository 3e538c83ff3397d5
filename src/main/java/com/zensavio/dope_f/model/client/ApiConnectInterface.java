/*
 * Supplies three clients of one shared type T, one from each getter.
 */
package com.zensavio.dope_f.model.client;

public interface ApiConnectInterface<T> {
    T getAvexClient();

    T getDopeClient();

    T getPaschClient();
}
