package com.zensavio.dope_f.ui.activities;

import app.ui2.SearchHostActivity;

import Z3.k;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.zensavio.paradoxtribe.R;

import java.util.HashMap;

import k4.a;

/**
 * Final subclass of SearchHostActivity that passes R.layout.activity_search to its superclass.
 * Like the other activity wrappers, it swaps k.b around onCreate.
 */
public final class SearchActivity_ extends SearchHostActivity implements a {
    public final k injector = new k(1);

    public SearchActivity_() {
        super(R.layout.activity_search);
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
        // All three overloads call the injector after the superclass call, so the content is
        // already set when the injector receives this activity.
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
