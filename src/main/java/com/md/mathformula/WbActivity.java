/*
 * Shows one bundled HTML formula page in a WebView, picked by two numeric strings passed in the
 * launching intent: "topic" selects an asset folder and a name array, and "value" indexes into
 * that array. The page path built in onCreate is kept in currentUrl, which the click listener
 * later reloads. Links on the page open inside the same WebView through MyClient, and the back key
 * walks that WebView's history before leaving the activity. Files the page offers for download are
 * handed to the system DownloadManager, and the options menu offers sharing, a privacy policy
 * screen and a store listing.
 */
package com.md.mathformula;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class WbActivity extends AppCompatActivity {
    WebView mainWebView1;
    String value,topic, currentUrl;
    /**
     * Each array lists the HTML base names for one topic; the position in the array is the "value"
     * index, so order matters (Geometry index 0 is eqG08, not eqG01). Reordering an array changes
     * which page each incoming index opens.
     */
    String Algebra[]={"eqA01",
            "eqA02",
            "eqA03",
            "eqA04",
            "eqA05",
            "eqA06",
            "eqA07",
            "eqA08"
    }, Geometry[]={
            "eqG08","eqG10",
            "eqG01",
            "eqG02",
            "eqG03",
            "eqG09",
            "eqG04",
            "eqG05",
            "eqG06",
            "eqG07",
    }, Analytical_Geometry[]={"eqAG01","eqAG02","eqAG03","eqAG04","eqAG05"},Derivative[]={"eqD01","eqD02","eqD03","eqD04","eqD05","eqD06","eqD07"}, Integration[]={"eqI01","eqI02","eqI03","eqI04","eqI05"},Trignomatry[]={"eqT08","eqT01","eqT09","eqT02","eqT03","eqT04","eqT05","eqT06","eqT07","eqT10","eqT11","eqT12"},
            Lapelace[]={"eqL01","eqL02"}, Fourier[]={"eqFour01","eqFour02"}, Series[]={"eqS01","eqS02","eqS03","eqS04","eqS05","eqS06"},
            Numerical_Methods[]={"eqIN01","eqIN02","eqIN03","eqIN04"}, Vector[]={"eqVC01"},Probability[]={"eqP01","eqP02","eqP03","eqP04","eqP05","eqP06"},
            Beta_gama[]={"eqBeta01", "eqBeta02", "eqBeta03"}, Bodmas[]={"Bodmas"};

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wb);

        // The launching intent must carry extras, or bundle is null and the getString calls throw
        // a NullPointerException.
        Bundle bundle = getIntent().getExtras();
        value=bundle.getString("value");
        topic=bundle.getString("topic");

        mainWebView1 = findViewById(R.id.webView2);

        mainWebView1.getSettings().setJavaScriptEnabled(true);

        int i;
        // Both extras must be decimal integer strings, because Integer.parseInt throws
        // NumberFormatException otherwise; i must also be within the chosen array, or the lookup
        // throws ArrayIndexOutOfBoundsException.
        i=Integer.parseInt(value);

        if (Integer.parseInt(topic)==1){
            currentUrl = "file:///android_asset/Algebra/".concat(Algebra[i]).concat(".html");
        } else if (Integer.parseInt(topic)==2){

            currentUrl = "file:///android_asset/geo/".concat(Geometry[i]).concat(".html");

        }else if (Integer.parseInt(topic)==3){

            currentUrl = "file:///android_asset/Anageo/".concat(Analytical_Geometry[i]).concat(".html");
        }
        else if (Integer.parseInt(topic)==4){

            currentUrl = "file:///android_asset/Derivative/".concat(Derivative[i]).concat(".html");
        }
        else if (Integer.parseInt(topic)==5){

            currentUrl = "file:///android_asset/Integration/".concat(Integration[i]).concat(".html");
        }
        else if (Integer.parseInt(topic)==6){

            currentUrl = "file:///android_asset/Trignomatry/".concat(Trignomatry[i]).concat(".html");
        }
        else if (Integer.parseInt(topic)==7){

            currentUrl = "file:///android_asset/Lapla/".concat(Lapelace[i]).concat(".html");
        }
        else if (Integer.parseInt(topic)==8){

            currentUrl = "file:///android_asset/Four/".concat(Fourier[i]).concat(".html");

        }
        else if (Integer.parseInt(topic)==9){

            currentUrl = "file:///android_asset/Series/".concat(Series[i]).concat(".html");

        }
        else if (Integer.parseInt(topic)==10){

            currentUrl = "file:///android_asset/Inter/".concat(Numerical_Methods[i]).concat(".html");
        }
        else if (Integer.parseInt(topic)==11){

            currentUrl = "file:///android_asset/VectCalculas/".concat(Vector[i]).concat(".html");
        }
        else if (Integer.parseInt(topic)==12){

            currentUrl = "file:///android_asset/Prob/".concat(Probability[i]).concat(".html");
        }
        else if (Integer.parseInt(topic)==13){

            currentUrl = "file:///android_asset/betagama/".concat(Beta_gama[i]).concat(".html");
        }
        else if (Integer.parseInt(topic)==14){

            // Bodmas pages sit at the asset root rather than in a subfolder, and the array holds
            // one entry, so only index 0 is valid here.
            currentUrl = "file:///android_asset/".concat(Bodmas[i]).concat(".html");
        }

            mainWebView1.loadUrl(currentUrl);

        mainWebView1.getSettings().setBuiltInZoomControls(true);
        mainWebView1.getSettings().setDisplayZoomControls(true);
        // MyClient keeps link clicks inside this WebView instead of handing them to another app.
        mainWebView1.setWebViewClient(new MyClient());
        mainWebView1.setWebChromeClient(new GoogleClient());
        mainWebView1.getSettings().setJavaScriptEnabled(true);

        mainWebView1.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Passing true also clears the WebView's disk cache, not just memory, so pages are read
        // again from the assets.
        mainWebView1.clearCache(true);
        mainWebView1.clearHistory();


        //-------------------------For Download--------------------------------------

        mainWebView1.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                //for downloading file
                DownloadManager.Request request=new DownloadManager.Request(Uri.parse(url));
                // The page's cookies for this URL and its user agent are copied into the request
                // headers, so the server sees the same session the WebView used.
                request.setMimeType(mimetype);
                String cookies= CookieManager.getInstance().getCookie(url);
                request.addRequestHeader("cookie",cookies);
                request.addRequestHeader("User-Agent",userAgent);
                request.setDescription("Downloading file...");
                // URLUtil.guessFileName derives a name from the URL, the Content-Disposition
                // header and the MIME type; the same name is used for the notification title and
                // for the saved file.
                request.setTitle(URLUtil.guessFileName(url,contentDisposition,mimetype));
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                // The file is saved under the guessed name in the app-specific Downloads folder.
                request.setDestinationInExternalFilesDir(WbActivity.this, Environment.DIRECTORY_DOWNLOADS,URLUtil.guessFileName(url,contentDisposition,mimetype));
                // enqueue only queues the download and returns at once, so the toast appears when
                // the download starts, not when it finishes.
                DownloadManager manager=(DownloadManager)getSystemService(DOWNLOAD_SERVICE);
                manager.enqueue(request);
                Toast.makeText(getApplicationContext(),"Downloading File", Toast.LENGTH_LONG).show();

            }
        });

        // A click on the WebView reloads the page chosen in onCreate, discarding any link the user
        // followed.
        mainWebView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainWebView1.loadUrl(currentUrl);

            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        getMenuInflater().inflate(R.menu.menu,menu);          //here menu is the menu file name
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item){

        switch(item.getItemId()) {

            case R.id.item2:
                //Share your Application
                String packageName = getPackageName();
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT,
                        "Check out App at: "
                                + "https://play.google.com/store/apps/details?id=" + packageName );
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
                return(true);
            case R.id.item3:
                // Opens the PrivacyPolicy activity on top of this one; pressing back returns here.
                Intent start_new= new Intent(WbActivity.this, PrivacyPolicy.class);
                startActivity(start_new);
                return (true);
            case R.id.item4:
                Intent browserIntent = new Intent();
                browserIntent.setAction(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"));
                startActivity(browserIntent);
                return (true);


            // Any item not handled above goes to the superclass, which returns false unless it
            // consumes the item itself.
            default:return super.onOptionsItemSelected(item);

        }


    }
    @Override
    public void onBackPressed() {

        // Back first steps through pages opened inside the WebView; only when no earlier page
        // remains does the activity close normally.
        if(mainWebView1.canGoBack())
        {
            mainWebView1.goBack();
        }
        else

        {
            super.onBackPressed();
        }



    }
    /**
     * Routes every link the page opens back into the same WebView. Returning true tells the
     * WebView that navigation was handled here, after the explicit loadUrl call. The page start
     * and finish callbacks only defer to the superclass.
     */
    class MyClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {

            super.onPageFinished(view, url);
        }
    }
    /**
     * Set as the chrome client so the WebView has one, but it adds no behaviour: progress updates
     * just go to the superclass.
     */
    class GoogleClient extends WebChromeClient{
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    }
}
