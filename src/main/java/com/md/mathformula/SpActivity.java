/*
 * Shows a full-screen, portrait-locked splash screen, then after four seconds checks whether
 * mobile data or Wi-Fi is connected or connecting. If so, it opens HmActivity and finishes itself,
 * so Back does not return to the splash. Otherwise it may show a toast and stays on the splash
 * screen.
 */
package com.md.mathformula;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public class SpActivity extends AppCompatActivity {
    Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature and fullscreen flag are set before super.onCreate and setContentView,
        // because requestWindowFeature must run before any content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sp);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ActionBar actionBar=getSupportActionBar();
        if(actionBar!=null)
        {
            actionBar.hide();

        }
        // The no-argument Handler binds to the looper of the thread running onCreate, which is the
        // main thread, so checkInternet later runs where starting activities and showing toasts
        // are allowed. The 4000 is the delay in milliseconds.
        handler = new Handler();
        handler.postDelayed(new Runnable(){
            @Override
            public void run() {
                // This method will be executed once the timer is over
                checkInternet();

            }
        },4000);
    }

    @Override
    protected void onDestroy() {
        // Leaving the splash, for example with Back, before the four seconds are over cancels the
        // pending check, so the home screen does not open after the user has left.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public final boolean checkInternet() {
        // connectivity manager knows about the state of the wifi and mobile networks
        ConnectivityManager conMan = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // A device without a mobile or Wi-Fi radio, such as a Wi-Fi-only tablet, has no NetworkInfo
        // for that type, so its state is taken as null.
        NetworkInfo mobile = conMan.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi = conMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo.State mobileState = mobile == null ? null : mobile.getState();
        NetworkInfo.State wifiState = wifi == null ? null : wifi.getState();

        // Mobile or Wi-Fi in either the CONNECTED or the CONNECTING state counts as online.
        if (mobileState == android.net.NetworkInfo.State.CONNECTED ||
                mobileState == android.net.NetworkInfo.State.CONNECTING ||
                wifiState == android.net.NetworkInfo.State.CONNECTING ||
                wifiState == android.net.NetworkInfo.State.CONNECTED) {

            Intent intent=new Intent(SpActivity.this, HmActivity.class);
            startActivity(intent);
            finish();
            return true;
        } else if (
                mobileState == android.net.NetworkInfo.State.DISCONNECTED ||
                        wifiState == android.net.NetworkInfo.State.DISCONNECTED) {

            // Reached when neither network is up and at least one of them reports DISCONNECTED.
            // The screen then stays as it is, with no further check scheduled.
            Toast.makeText(this,"Please Connect to Internet",Toast.LENGTH_LONG).show();
            return false;
        }
        // If both networks report some other state, such as SUSPENDED or UNKNOWN, or are missing,
        // the method returns false without showing a toast.
        return false;
    }


}
