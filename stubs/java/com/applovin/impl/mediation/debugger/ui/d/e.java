package com.applovin.impl.mediation.debugger.ui.d;

/** Stand-in for the AppLovin SDK's internal section title row (not in the served SDK). */
public class e extends c {
    public e(String title) {
        super(b.SECTION);
        this.title = title;
    }
}
