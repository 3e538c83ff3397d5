package com.zensavio.dope_f.ui.activities;

import app.ui2.SerialCodeCameraActivity;

import Z3.k;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

import k4.a;

/**
 * Final subclass of SerialCodeCameraActivity. Unlike the report and search wrappers, it passes no
 * layout id, so the superclass's no-arg constructor applies.
 */
public final class SerialCodeActivity_ extends SerialCodeCameraActivity implements a {
    public final k injector = new k(1);

    public SerialCodeActivity_() {
        new HashMap();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Make this instance's injector current while the superclass is created.
        k prev = k.b;
        k.b = this.injector;
        super.onCreate(bundle);
        // Puts back whatever k.b held before, so later creations see their own injector.
        k.b = prev;
    }

    @Override
    public final void setContentView(int view) {
        super.setContentView(view);
        this.injector.a(this);
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.injector.a(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.injector.a(this);
    }
}
