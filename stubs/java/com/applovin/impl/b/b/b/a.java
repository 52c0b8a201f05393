package com.applovin.impl.b.b.b;

/** Stand-in for the AppLovin SDK's internal ad service type (not in the served SDK). */
public enum a {
    PERSONALIZED, NON_PERSONALIZED, UNKNOWN
}
