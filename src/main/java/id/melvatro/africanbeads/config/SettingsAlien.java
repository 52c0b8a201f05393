/*
 * Holds app-wide settings as public static fields. These include on/off switches stored as strings
 * such as "1", the names of the main and backup ad networks, ad unit IDs kept as MAIN_ and BACKUP_
 * pairs for each ad format, intervals and links. Every field except URL_DATA is non-final, so any
 * code can reassign one at runtime and every reader sees the change through this shared static
 * state.
 */
package id.melvatro.africanbeads.config;

public class SettingsAlien {
    /**
     * This is the only final field, so it cannot be reassigned. Its value is kept exactly as
     * written and is not read or parsed here.
     */
    public static final String URL_DATA = "auQIeE5htz/wKQ8DU1IS+0/RO++blTlWXc3C5eB+KMmYatQzkRrSPg0lYyvh1qMGm1ponnQ/M66lk9y2K3Jieg2wnYO7KPVdAtpz9wAFZBgiLoQOSAOHw9qDSlRrCK8Zdk3f9U34JRCZOyiUo2gTYg==60+95NpE5JR6VX8PpT8TGxkMwj4woU5fc+MPttuy1Hs=";

    /**
     * Settings that look numeric here are strings, so they must be compared with equals() and
     * parsed before any arithmetic.
     */
    public static String TARGETING_ADS = "2";
    //ON/OFF MANUAL
    public static String ON_OFF_ADS = "1";//ON/OFF ADS
    public static String ON_OFF_DATA = "1";//ON/OFF FETCH DATA
    public static boolean CHILD_DIRECT_GDPR = true;

    /**
     * These hold the four-letter text "null", not Java null, so a check like == null is false for
     * them; compare with equals("null") instead.
     */
    public static String INITIALIZE_SDK_BACKUP_ADS = "null";
    public static String HIGH_PAYING_KEYWORD1 = "insurance";
    public static String HIGH_PAYING_KEYWORD2 = "property";
    public static String HIGH_PAYING_KEYWORD3 = "finance";
    public static String HIGH_PAYING_KEYWORD4 = "credit";
    public static String HIGH_PAYING_KEYWORD5 = "loans";
    public static String RANDOM = "0";
    public static String SELECT_MAIN_ADS = "APPLOVIN-M";//PILIH ADS AKTIF
    public static String SELECT_BACKUP_ADS = "ADMOB";//PILIH ADS BACKUP
    public static String ONE_SIGNAL_API_KEY = "null";
    public static String INITIALIZE_MAIN_SDK = "null";
    public static String BASE_64_LICENSE_KEY = "null";//LICENSE KEY 64
    //ADMOB
    public static String ADMOB_OPENADS = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    //ALIEN ADS
    public static String ALIEN_OPENADS = "null";
    //MAX OPENADS
    public static String MAX_OPENADS = "YOUR_MAX_AD_UNIT_ID";
    //EXTRA ON/OFF
    public static String ON_OFF_MORE_APP = "1";//ON/OFF MORE APP
    public static String ON_OFF_NATIVE_ON_LIST = "1";
    public static String ON_OFF_CATEGORY = "1";
    public static String ON_OFF_BANNER_SPLASH = "1";
    public static String ON_OFF_BANNER_EXIT_DIALOG = "1";
    //LINK PENGATURAN
    public static String LINK_REDIRECT = "https://play.google.com";//LINK REDIRECT
    /**
     * INTERVAL and INTERVAL_NATIVE are plain ints, unlike the string switches, so they can be used
     * in arithmetic directly.
     */
    public static int INTERVAL = 3;
    public static int INTERVAL_NATIVE = 12;
    public static String STATUS_APP = "0";
    public static boolean PROTECT_APP = false;
    public static String LINK_PRIVACY_POLICY = "file:///android_asset/privacy_policy.html";

    // Default ad unit IDs

    //MAIN AND BACKUP
    //BANNER
    public static String MAIN_ADS_BANNER = "YOUR_MAX_AD_UNIT_ID";
    /**
     * Each ad format keeps its MAIN_ and BACKUP_ IDs as adjacent fields, so a new format needs
     * both.
     */
    public static String BACKUP_ADS_BANNER = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    //INTERTITIAL
    public static String MAIN_ADS_INTERTITIAL = "YOUR_MAX_AD_UNIT_ID";
    public static String BACKUP_ADS_INTERTITIAL = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    //REWARD
    public static String MAIN_ADS_REWARDS = "YOUR_MAX_AD_UNIT_ID";
    public static String BACKUP_ADS_REWARDS = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    //NATIVES
    public static String MAIN_ADS_NATIVES = "YOUR_MAX_AD_UNIT_ID";
    public static String BACKUP_ADS_NATIVES = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

}
