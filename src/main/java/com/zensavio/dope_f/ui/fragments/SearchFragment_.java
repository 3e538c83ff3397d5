package com.zensavio.dope_f.ui.fragments;

import app.ui.support.SearchFragment;

import Z3.k;

import android.os.Bundle;
import android.view.View;

import java.util.HashMap;

import k4.a;
import k4.b_2;

/**
 * Final subclass of SearchFragment implementing a and b_2. onCreate swaps k.b, and the injector
 * runs after onViewCreated.
 */
public final class SearchFragment_ extends SearchFragment implements a, b_2 {
    public final k injector = new k(1);

    public SearchFragment_() {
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
        // The injector runs after the superclass call, on every view creation.
        this.injector.a(this);
    }
}
