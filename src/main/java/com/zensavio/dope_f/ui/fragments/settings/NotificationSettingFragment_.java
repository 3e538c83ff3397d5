package com.zensavio.dope_f.ui.fragments.settings;

import Z3.k;

import android.os.Bundle;
import android.view.View;

import java.util.HashMap;

import k4.a;
import k4.b_2;

/**
 * Final subclass of NotificationSettingFragment implementing a and b_2, so onCreate also calls
 * k.b(this) before the superclass.
 */
public final class NotificationSettingFragment_ extends NotificationSettingFragment implements a, b_2 {
    public final k injector = new k(1);

    public NotificationSettingFragment_() {
        new HashMap();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Make this instance's injector current while the superclass is created.
        k prev = k.b;
        k.b = this.injector;
        k.b(this);
        super.onCreate(bundle);
        k.b = prev;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The injector runs only after the superclass has handled the new view.
        this.injector.a(this);
    }
}
