package com.zensavio.dope_f.ui.activities;

import app.ui2.ShopBaseActivity;

import Z3.k;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

import k4.a;

/**
 * Final subclass of ShopBaseActivity, with the same onCreate and setContentView wrapping as the
 * other activities in this package.
 */
public final class ShopActivity_ extends ShopBaseActivity implements a {
    public final k injector = new k(1);

    public ShopActivity_() {
        new HashMap();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Make this instance's injector current while the superclass is created.
        k prev = k.b;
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
        // Calling setContentView twice runs the injector twice, once after each content change.
        this.injector.a(this);
    }
}
