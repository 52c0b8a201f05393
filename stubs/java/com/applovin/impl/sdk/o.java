package com.applovin.impl.sdk;

/** Stand-in for the AppLovin SDK's internal SDK instance (not in the served SDK). */
public class o {
}
