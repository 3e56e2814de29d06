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
        new Handler().postDelayed(new Runnable(){
            @Override
            public void run() {
                // This method will be executed once the timer is over
                checkInternet();

            }
        },4000);
    }

    public final boolean checkInternet() {
        Context context = getBaseContext();

        // connectivity manager knows about the state of the wifi and mobile networks
        ConnectivityManager conMan = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // Mobile or Wi-Fi in either the CONNECTED or the CONNECTING state counts as online.
        if (conMan.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == android.net.NetworkInfo.State.CONNECTED ||
                conMan.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == android.net.NetworkInfo.State.CONNECTING ||
                conMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == android.net.NetworkInfo.State.CONNECTING ||
                conMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == android.net.NetworkInfo.State.CONNECTED) {

            Intent intent=new Intent(SpActivity.this, HmActivity.class);
            startActivity(intent);
            finish();
            return true;
        } else if (
                conMan.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == android.net.NetworkInfo.State.DISCONNECTED ||
                        conMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == android.net.NetworkInfo.State.DISCONNECTED) {

            // Reached when neither network is up and at least one of them reports DISCONNECTED.
            // The screen then stays as it is, with no further check scheduled.
            Toast.makeText(this,"Please Connect to Internet",Toast.LENGTH_LONG).show();
            return false;
        }
        // If both networks report some other state, such as SUSPENDED or UNKNOWN, the method
        // returns false without showing a toast.
        return false;
    }


}
