package com.applovin.impl.b.b.b;

/** Stand-in for the AppLovin SDK's internal consent requirement of a purpose (not in the served SDK). */
public enum e {
    UNDECLARED, CONSENT, LEGITIMATE_INTEREST
}
