package com.applovin.impl.b.b.b;

/** Stand-in for the AppLovin SDK's internal consent purposes (not in the served SDK). */
public enum b {
    STORE_INFORMATION, BASIC_ADS, PERSONALISED_ADS_PROFILE, PERSONALISED_ADS
}
