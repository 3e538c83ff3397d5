/*
 * Same Map<String, String> TypeToken as the map class, kept as a separate class.
 */
package com.zensavio.dope_f.ui.viewmodel;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class MainViewModel$fetchNotificationInfo$2$1$1$mapStr$1 extends TypeToken<Map<String, String>> {
}
