package com.zensavio.dope_f.ui.fragments.news;

import Z3.k;

import android.os.Bundle;
import android.view.View;

import java.util.HashMap;

import k4.a;

/**
 * Final subclass of NewsDetailsFragment from the same package. It implements only a and makes no
 * k.b(this) call in onCreate.
 */
public final class NewsDetailsFragment_ extends NewsDetailsFragment implements a {
    public final k injector = new k(1);

    public NewsDetailsFragment_() {
        new HashMap();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Make this instance's injector current while the superclass is created.
        k prev = k.b;
        k.b = this.injector;
        // k.b holds this injector only while super.onCreate runs.
        super.onCreate(bundle);
        k.b = prev;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.injector.a(this);
    }
}
