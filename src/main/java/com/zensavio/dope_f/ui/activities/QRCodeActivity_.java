package com.zensavio.dope_f.ui.activities;

import app.ui2.QrScanActivity;

import injection.FragmentInjector;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

import contract.Injectable;

/**
 * Gives this screen its own FragmentInjector and reports each content-view change to it.
 */
public final class QRCodeActivity_ extends QrScanActivity implements Injectable {
    public final FragmentInjector injector = new FragmentInjector(1);

    @Override
    public final void setContentView(int i) {
        // Notify after the base call so the new view is already in place.
        super.setContentView(i);
        injector.notifyViewChanged(this);
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(view, layoutParams);
        injector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injector.notifyViewChanged(this);
    }

    public QRCodeActivity_() {
        new HashMap<>();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Current only during the base onCreate; the earlier injector is put back after it
        // returns.
        FragmentInjector fragmentInjector = FragmentInjector.current;
        FragmentInjector.current = injector;
        super.onCreate(bundle);
        FragmentInjector.current = fragmentInjector;
    }
}
