package com.zensavio.dope_f.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import activities.SplashActivity;
import activities.SplashLaunchBlock;

import com.zensavio.dope_f.model.entity.NotificationArgsItem;

import constants.IntentExtraKey;

import e6.c_2;

import j9.a_2;
import j9.b_2;

import java.util.HashMap;

import k8.m0_2;

import p8.m_2;

public final class SplashActivity_ extends SplashActivity implements a_2, b_2 {
    public final c_2 viewInjector = new c_2(1);

    public SplashActivity_() {
        new HashMap();
    }

    @Override
    public void setContentView(int i10) {
        super.setContentView(i10);
        // Runs after super, so the content view already exists when the injector sees this
        // activity.
        this.viewInjector.a(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.viewInjector.a(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(view, layoutParams);
        this.viewInjector.a(this);
    }

    @Override
    public void b(a_2 hasViews) {
        IntentExtraKey key = IntentExtraKey.LAUNCH_BY_NOTIFICATION;
        // Null when the intent carries no such extra. The launch block receives it as is, null
        // included.
        NotificationArgsItem notificationArgsItem = (NotificationArgsItem) getIntent().getSerializableExtra("launch_by_notification");
        m0_2 dispatchers = m0_2.a;
        // All three setContentView overloads run the injector after super. This override instead
        // hands the launch work to SplashLaunchBlock along with this activity and the notification
        // args.
        v7.f_2.p(u4.c_2.a(m_2.a), null, null, new SplashLaunchBlock(this, notificationArgsItem, null), 3, null);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Make this activity's notifier the current one while the superclass is created
        c_2 notifier = this.viewInjector;
        c_2 previousNotifier = c_2.c;
        c_2.c = notifier;
        c_2.b(this);
        super.onCreate(bundle);
        // Put back the saved value so that whatever was current before this creation sees its own
        // notifier again.
        c_2.c = previousNotifier;
    }
}
