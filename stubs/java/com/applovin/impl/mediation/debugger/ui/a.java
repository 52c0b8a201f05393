package com.applovin.impl.mediation.debugger.ui;

import android.app.Activity;

import com.applovin.impl.sdk.o;

/** Stand-in for the AppLovin SDK's internal debugger screen base (not in the served SDK). */
public abstract class a extends Activity {
    protected abstract o getSdk();
}
