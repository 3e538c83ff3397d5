package com.zensavio.dope_f.ui.activities;

import app.ui2.ReportActivity;

import Z3.k;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.zensavio.paradoxtribe.R;

import java.util.HashMap;

import k4.a;

/**
 * Final subclass of ReportActivity that passes R.layout.activity_report to its superclass. Each
 * setContentView overload hands this activity to its own injector afterwards.
 */
public final class ReportActivity_ extends ReportActivity implements a {
    public final k injector = new k(1);

    public ReportActivity_() {
        super(R.layout.activity_report);
        new HashMap();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Make this instance's injector current while the superclass is created.
        k prev = k.b;
        k.b = this.injector;
        // k.b holds this injector only while super.onCreate runs, and is then set back to the
        // saved value.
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
