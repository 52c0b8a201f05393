package com.applovin.impl.b.b;

import com.applovin.impl.b.b.b.a;
import com.applovin.impl.b.b.b.e;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the AppLovin SDK's internal consent information (not in the served SDK): the
 * vendor's consent, legitimate interest and ad service type, and per purpose (numbered from 1) its
 * requirement, ad service type and the user's selection. A purpose not given is UNDECLARED.
 */
public class c {
    private final String title;
    private final boolean consent;
    private final boolean legitimateInterest;
    private final a adServiceType;
    private final Map<Integer, Object[]> purposes = new HashMap<>();

    public c(String title, boolean consent, boolean legitimateInterest, a adServiceType) {
        this.title = title;
        this.consent = consent;
        this.legitimateInterest = legitimateInterest;
        this.adServiceType = adServiceType;
    }

    public c purpose(int purpose, e requirement, a adServiceType, boolean selected) {
        purposes.put(purpose, new Object[]{requirement, adServiceType, selected});
        return this;
    }

    private Object[] purpose(int purpose) {
        Object[] given = purposes.get(purpose);
        return given != null ? given : new Object[]{e.UNDECLARED, a.NON_PERSONALIZED, false};
    }

    public String c() {
        return title;
    }

    public boolean d() {
        return consent;
    }

    public boolean e() {
        return legitimateInterest;
    }

    public a a() {
        return adServiceType;
    }

    public e b(int purpose) {
        return (e) purpose(purpose)[0];
    }

    public a a(int purpose) {
        return (a) purpose(purpose)[1];
    }

    public Boolean c(int purpose) {
        return (Boolean) purpose(purpose)[2];
    }

    /** The selection is valid when the purpose needs nothing or the user allowed it. */
    public boolean d(int purpose) {
        return b(purpose) == e.UNDECLARED || c(purpose);
    }
}
