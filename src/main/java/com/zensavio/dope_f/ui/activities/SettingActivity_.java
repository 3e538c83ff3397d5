package com.zensavio.dope_f.ui.activities;

import app.ui2.SettingBaseActivity;

import Z3.k;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

import k4.a;

/**
 * Final subclass of SettingBaseActivity using the superclass's no-arg constructor. Every
 * setContentView overload runs the injector after the superclass call.
 */
public final class SettingActivity_ extends SettingBaseActivity implements a {
    public final k injector = new k(1);

    public SettingActivity_() {
        new HashMap();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Make this instance's injector current while the superclass is created.
        k prev = k.b;
        // This is installed before super.onCreate so that code run from it finds this instance's
        // injector in k.b.
        k.b = this.injector;
        super.onCreate(bundle);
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
