/*
 * Gson TypeToken subclass that keeps Map<String, String> available at runtime.
 */
package com.zensavio.dope_f.ui.viewmodel;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class MainViewModel$fetchNotificationInfo$2$1$1$map$1 extends TypeToken<Map<String, String>> {
}
