/*
 * Shows the splash screen, decides from the static SettingsAlien flags whether to fetch remote ad
 * settings, and then hands off to MainActivity. onCreate either calls loadUrlData, which fills
 * SettingsAlien from a JSON response and then runs the ad setup, or runs the ad setup directly
 * with the values SettingsAlien already holds. The ad setup is CheckInitializeAds, then openAds,
 * then an optional splash banner in layAds. openAds ends in openMain, which waits seven seconds
 * before starting MainActivity and finishing this one. Failed requests and bad JSON also lead to
 * MainActivity, while the wrong-package dialog only finishes the splash.
 */
package id.melvatro.africanbeads.main;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.aliendroid.alienads.AlienOpenAds;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import id.melvatro.africanbeads.R;
import id.melvatro.africanbeads.config.SettingsAlien;
import id.melvatro.africanbeads.config.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity {
  /**
   * Container that Utils.ShowBannerNatives places the splash banner into; it is assigned in
   * onCreate before any path that uses it.
   */
  RelativeLayout layAds;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_splash);
    layAds = findViewById(R.id.layAds);

    Utils.CheckMrKim(this);

    // With ads switched on, settings come from the network first, so no ad setup runs here; the
    // callbacks of loadUrlData start it once the response arrives.
    if (SettingsAlien.ON_OFF_ADS.equals("1")) {
      // APPID must equal the package name literal; on a mismatch only the WrongPN dialog is shown
      // and no request is made.
      if ("id.melvatro.africanbeads".equals(Utils.APPID)) {
        if (checkConnectivity()) {
          loadUrlData();
        } else {
          noInternetDialog();
        }
      } else {
        WrongPN();
      }
    } else {
      // In this branch the APPID and connectivity checks only show a dialog; execution still falls
      // through to the ad setup below, which uses whatever SettingsAlien already holds because
      // nothing is fetched.
      if (SettingsAlien.ON_OFF_DATA.equals("1")) {
        if ("id.melvatro.africanbeads".equals(Utils.APPID)) {
          if (!checkConnectivity()) {
            noInternetDialog();
          }
        } else {
          WrongPN();
        }
      }

      // Same order as after a successful fetch: initialize, then openAds, then the optional
      // banner.
      Utils.CheckInitializeAds(this);
      /** PEMANGGILAN OPENADS **/
      openAds();
      /** PEMANGGILAN BANNER SPLASH **/
      if (SettingsAlien.ON_OFF_BANNER_SPLASH.equals("1")) {
        Utils.ShowBannerNatives(this, layAds);
      }
    }
  }

  /**
   * Fetches the JSON at Utils.DATA with Volley and copies its fields into the static SettingsAlien
   * values that the rest of the app reads. The response must be an object whose "Ads" key holds an
   * array of objects.
   */
  private void loadUrlData() {
      StringRequest stringRequest = new StringRequest(Request.Method.GET,
              Utils.DATA,
              new Response.Listener<String>() {
                  @Override
                  public void onResponse(String response) {
                      try {
                          // A response that is not a JSON object, or has no "Ads" array, throws
                          // JSONException and goes to the catch block below.
                          JSONArray array = new JSONObject(response).getJSONArray("Ads");

                          // The loop body, including the ad setup at its end, runs once per
                          // element: with two elements the second overwrites the settings and
                          // openAds runs twice; with an empty array no setting changes and
                          // openMain is never reached from here.
                          for (int j = 0; j < array.length(); j++) {
                              JSONObject object = array.getJSONObject(j);
                              // getString, getInt and getBoolean throw when a key is missing, so
                              // one absent key stops the loop, and fields assigned before it keep
                              // their new values.
                              SettingsAlien.STATUS_APP = object.getString("status_app");
                              SettingsAlien.LINK_REDIRECT = object.getString("link_redirect");
                              SettingsAlien.SELECT_MAIN_ADS = object.getString("select_main_ads");
                              SettingsAlien.SELECT_BACKUP_ADS = object.getString("select_backup_ads");
                              SettingsAlien.MAIN_ADS_BANNER = object.getString("main_ads_banner");
                              SettingsAlien.MAIN_ADS_INTERTITIAL = object.getString("main_ads_intertitial");
                              SettingsAlien.MAIN_ADS_NATIVES = object.getString("main_ads_natives");
                              SettingsAlien.MAIN_ADS_REWARDS = object.getString("main_ads_rewards");
                              SettingsAlien.BACKUP_ADS_BANNER = object.getString("backup_ads_banner");
                              SettingsAlien.BACKUP_ADS_INTERTITIAL = object.getString("backup_ads_intertitial");
                              SettingsAlien.BACKUP_ADS_NATIVES = object.getString("backup_ads_natives");
                              SettingsAlien.BACKUP_ADS_REWARDS = object.getString("backup_ads_rewards");
                              SettingsAlien.ADMOB_OPENADS = object.getString("open_ads_admob");
                              SettingsAlien.ALIEN_OPENADS = object.getString("open_ads_alien");
                              SettingsAlien.MAX_OPENADS = object.getString("open_ads_max");
                              SettingsAlien.INITIALIZE_MAIN_SDK = object.getString("initialize_sdk");
                              SettingsAlien.INITIALIZE_SDK_BACKUP_ADS = object.getString("initialize_sdk_backup_ads");
                              SettingsAlien.ON_OFF_NATIVE_ON_LIST = object.getString("on_off_native_listview");
                              // INTERVAL_NATIVE and INTERVAL are read as ints, and
                              // CHILD_DIRECT_GDPR and PROTECT_APP as booleans; a value that cannot
                              // be converted to that type throws JSONException.
                              SettingsAlien.INTERVAL_NATIVE = object.getInt("interval_for_native");
                              SettingsAlien.ON_OFF_BANNER_SPLASH = object.getString("on_off_banner_splash");
                              SettingsAlien.ON_OFF_BANNER_EXIT_DIALOG = object.getString("on_off_banner_exit");
                              SettingsAlien.INTERVAL = object.getInt("interval_intertitial");
                              SettingsAlien.HIGH_PAYING_KEYWORD1 = object.getString("high_paying_keyword_1");
                              SettingsAlien.HIGH_PAYING_KEYWORD2 = object.getString("high_paying_keyword_2");
                              SettingsAlien.HIGH_PAYING_KEYWORD3 = object.getString("high_paying_keyword_3");
                              SettingsAlien.HIGH_PAYING_KEYWORD4 = object.getString("high_paying_keyword_4");
                              SettingsAlien.HIGH_PAYING_KEYWORD5 = object.getString("high_paying_keyword_5");
                              SettingsAlien.ON_OFF_CATEGORY = object.getString("on_off_category");
                              SettingsAlien.ON_OFF_MORE_APP = object.getString("on_off_moreapp");
                              SettingsAlien.RANDOM = object.getString("on_off_random");
                              SettingsAlien.LINK_PRIVACY_POLICY = object.getString("link_privacy");
                              SettingsAlien.CHILD_DIRECT_GDPR = object.getBoolean("child_direct_gdpr");
                              SettingsAlien.TARGETING_ADS = object.getString("targeting_ads");
                              SettingsAlien.PROTECT_APP = object.getBoolean("on_off_protect_app");
                              SettingsAlien.BASE_64_LICENSE_KEY = object.getString("license_key");
                              SettingsAlien.ONE_SIGNAL_API_KEY = object.getString("one_signal_api_key");

                              // Ad setup runs only after every setting of this element is stored,
                              // so the SDK choice and unit ids it uses come from the response.
                              Utils.CheckInitializeAds(SplashActivity.this);
                              openAds();

                              if (SettingsAlien.ON_OFF_BANNER_SPLASH.equals("1")) {
                                  Utils.ShowBannerNatives(SplashActivity.this, layAds);
                              }
                          }
                      } catch (JSONException e) {
                          // On a parse failure the app still moves on to MainActivity after the
                          // timer, with settings partly updated if some fields were already
                          // assigned.
                          openMain();
                          if (SettingsAlien.ON_OFF_BANNER_SPLASH.equals("1")) {
                              Utils.ShowBannerNatives(SplashActivity.this, layAds);
                          }
                          e.printStackTrace();
                      }
                  }
              },
              new Response.ErrorListener() {
                  @Override
                  public void onErrorResponse(VolleyError error) {
                      // Network or HTTP failures also lead to MainActivity; the toast shows the
                      // Volley error text.
                      openMain();
                      Toast.makeText(SplashActivity.this, "Error" + error.toString(), Toast.LENGTH_SHORT).show();
                      if (SettingsAlien.ON_OFF_BANNER_SPLASH.equals("1")) {
                          Utils.ShowBannerNatives(SplashActivity.this, layAds);
                      }
                  }
              });


      // A new request queue is created on each call; Volley delivers both listeners on the main
      // thread, so they can touch views and start activities.
      RequestQueue queue = Volley.newRequestQueue(SplashActivity.this);
      queue.add(stringRequest);
  }


    /**
     * Returns true only when an active network exists and reports both connected and available; a
     * null from getActiveNetworkInfo yields false before isConnected is called.
     */
    private boolean checkConnectivity() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return ((info != null) && info.isConnected()) && info.isAvailable();
    }

    /**
     * Waits 7000 ms, ignoring the 1000 ms ticks, then starts MainActivity and finishes the splash.
     * Each call starts its own timer, so two calls start MainActivity twice.
     */
    public void openMain() {
        new CountDownTimer(7000, 1000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                // Calling finish after startActivity takes the splash off the back stack, so
                // pressing back in MainActivity does not return here.
                Intent intent = new Intent(getBaseContext(), MainActivity.class);
                startActivity(intent);
                finish();
            }
        }.start();
    }

    /** Load and show the open ad, then open the main screen **/
    private void openAds() {
      // SELECT_MAIN_ADS picks the open-ad unit: ADMOB uses ADMOB_OPENADS and APPLOVIN-M uses
      // MAX_OPENADS, and both hand openMain to the completion listener of the show call. WORTISE
      // and any other value skip the open ad and call openMain at once.
      if (SettingsAlien.SELECT_MAIN_ADS.equals("ADMOB")) {
        AlienOpenAds.LoadOpenAds(SettingsAlien.ADMOB_OPENADS, true, SettingsAlien.SELECT_MAIN_ADS);
        // showAdIfAvailable is called right after LoadOpenAds; the listener, not this method,
        // starts the timer toward MainActivity.
        AlienOpenAds.AppOpenAdManager.showAdIfAvailable(SplashActivity.this, new AlienOpenAds.OnShowAdCompleteListener() {
          @Override
          public void onShowAdComplete() {
            openMain();
          }
        });
      } else if (SettingsAlien.SELECT_MAIN_ADS.equals("APPLOVIN-M")) {
        AlienOpenAds.LoadOpenAds(SettingsAlien.MAX_OPENADS, true, SettingsAlien.SELECT_MAIN_ADS);
        AlienOpenAds.AppOpenAdManager.showAdIfAvailable(SplashActivity.this, new AlienOpenAds.OnShowAdCompleteListener() {
          @Override
          public void onShowAdComplete() {
            openMain();
          }
        });
      } else if (SettingsAlien.SELECT_MAIN_ADS.equals("WORTISE")) {
          openMain();
      } else {
        openMain();
      }
    }

    /**
     * Both buttons lead to MainActivity: Close finishes before starting it and Reload starts it
     * before finishing, and neither retries the request. Because the dialog is cancelable, back
     * dismisses it and leaves the splash open with no navigation.
     */
    private void noInternetDialog() {
        AlertDialog.Builder adb = new AlertDialog.Builder(this);
        adb.setCancelable(true);
        adb.setIcon(R.drawable.baseline_network_check_24);
        adb.setTitle("Bad Connection");
        adb.setMessage("No internet access, please activate the internet to use the app!");
        adb.setInverseBackgroundForced(true);
        adb.setPositiveButton("Close", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finish();
                Intent intent = new Intent(getBaseContext(), MainActivity.class);
                startActivity(intent);
            }
        });
        adb.setNegativeButton("Reload", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                Intent intent = new Intent(getBaseContext(), MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
        adb.create().show();
    }

    /**
     * Shown when APPID does not match. Its only button finishes the activity without opening
     * MainActivity, and back dismisses it while leaving the splash visible.
     */
    private void WrongPN() {
        AlertDialog.Builder adb = new AlertDialog.Builder(this);
        adb.setCancelable(true);
        adb.setIcon(R.drawable.baseline_warning_24);
        adb.setTitle(getString(R.string.wrong_pn));
        adb.setMessage(getString(R.string.wrong_pn_description));
        adb.setInverseBackgroundForced(true);
        adb.setPositiveButton("Close", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        adb.create().show();
    }
}
