package com.zensavio.dope_f.ui.fragments;

import fragment.TimeLineFragment;

import Z3.k;

import android.os.Bundle;
import android.view.View;

import java.util.HashMap;

import k4.a;
import k4.b_2;

/**
 * Final subclass of TimeLineFragment. Like the other b_2 fragments, it calls k.b(this) while its
 * own injector is held in k.b.
 */
public final class TimeLineFragment_ extends TimeLineFragment implements a, b_2 {
    public final k injector = new k(1);

    public TimeLineFragment_() {
        new HashMap();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Make this instance's injector current while the superclass is created.
        k prev = k.b;
        k.b = this.injector;
        k.b(this);
        super.onCreate(bundle);
        // Restoring k.b ends the window opened above, once super.onCreate returns.
        k.b = prev;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.injector.a(this);
    }
}
