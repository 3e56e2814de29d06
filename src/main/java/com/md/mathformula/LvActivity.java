/*
 * Shows the list of formula subtopics for one math topic and passes the tapped row on to
 * WbActivity. The launching intent carries the topic number as a string extra "Value". onCreate
 * maps that number to one of the fourteen title arrays below. display() then forwards the same
 * topic string together with the tapped row index. The options menu adds store, share, privacy
 * policy and developer-page actions that work independently of the list.
 */
package com.md.mathformula;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

public class LvActivity extends AppCompatActivity {
    /**
     * There is one array per topic number, 1 to 14, in declaration order. The row positions in
     * each array are the indices passed on to WbActivity, so reordering or inserting entries
     * changes which item the next screen receives.
     */
    String Algebra[] = { "Factorial","Product","Roots","Powers", "Logorthm","Useful Equations","Complex number","Bionomial theorem"};
    String Geometry[] = {"Cone","Cylinder","Isoceles Triangle","Equiliteral Triangle","Squre","Sphere","Rectangle","Rhombus","Parallelgram","trepezoid"};
    String Analytical_Geometry[] = {"2-D Coordinate System","Circle","Hyperbola","Ellipse","Parabola"};
    String Derivative[] = {"Limits Formulas","Properties of Derivative","Genral Derivative","Trignomatric functions","Inverse Trignometric function","Hyperbolic function","Inverse Hyperbolic function"};
    String Integration[] = {"Properties of integration","Integration of Rational Functions","Integration of Trignometric Functions","Integration ofHyperbolic Functions","Integration of Exponential and log function"};
    String Trignomatry[]={"Basic","Genral","Sine rule Cosine rule","Table of angle","Angle transformation","Half/Double/Multiple Angle","Sum of functions","Product Functions","Power of Functions","Euler's formula","Allied angle table","Negative angle identifies"};
    String Lapelace[] = {"Properties of Lapelace Transform","Function of lapelace Transform"};
    String Fourier[] = {"Fourier series","Fouriar transform operations"};
    String Series[] = {"Arithmatic Series","Geometric Series","Finite Series","Bionominal Series","Power Series","expansions"};
    String Numerical_Methods[]= {"Lagrange,Newton's Interpolation","Newto's forword/background difference","Numerical Integration","Roots of equation"};
    String Vector[] = {"Vector identifies"};
    String Probability[] = {"Basic","Exception","Variancle","Distributions","Permutations","Combinations"};
    String Beta_gama[] = {"Beta Functions","Gamma Functions","Beta Gama Relations"};
    String Bodmas[] = {"Bodmas Rules"};

    ListView lv;
    /**
     * Holds the topic number exactly as received, kept as the raw string so display() can forward
     * it unchanged.
     */
    String valFromOption;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lv);
        Bundle intentExtras = getIntent().getExtras();
        valFromOption = intentExtras.getString("Value");
        // Algebra is the fallback: a Value outside 1 to 14 matches none of the checks below, so
        // the list shows Algebra titles. Value must be a decimal integer string, because
        // Integer.parseInt throws NumberFormatException otherwise.
        ArrayAdapter< String > arrayAdapter = new ArrayAdapter < > (
                LvActivity.this, android.R.layout.simple_list_item_1,Algebra);
        lv = findViewById(R.id.idListView);
        // Each check parses the same string again, and at most one check can match, so the order
        // of the ifs does not change the result. For example, Value "3" selects
        // Analytical_Geometry, which gives five rows.
        if(Integer.parseInt(valFromOption)==1){
            arrayAdapter = new ArrayAdapter < > (
                    LvActivity.this, android.R.layout.simple_list_item_1,Algebra);
        }
        if(Integer.parseInt(valFromOption)==2){
            arrayAdapter = new ArrayAdapter < > (
                    LvActivity.this, android.R.layout.simple_list_item_1,Geometry);
        }
        if(Integer.parseInt(valFromOption)==3){
            arrayAdapter = new ArrayAdapter < > (
                    LvActivity.this, android.R.layout.simple_list_item_1,Analytical_Geometry);
        }
        if(Integer.parseInt(valFromOption)==4){
            arrayAdapter = new ArrayAdapter < > (
                    LvActivity.this, android.R.layout.simple_list_item_1,Derivative);
        }
        if(Integer.parseInt(valFromOption)==5){
            arrayAdapter = new ArrayAdapter < > (
                    LvActivity.this, android.R.layout.simple_list_item_1,Integration);
        }
        if(Integer.parseInt(valFromOption)==6){
            arrayAdapter = new ArrayAdapter < > (
                    LvActivity.this, android.R.layout.simple_list_item_1,Trignomatry);
        }
        if(Integer.parseInt(valFromOption)==7){
            arrayAdapter = new ArrayAdapter < > (
                    LvActivity.this, android.R.layout.simple_list_item_1,Lapelace);
        }
        if(Integer.parseInt(valFromOption)==8){
            arrayAdapter = new ArrayAdapter < > (
                    LvActivity.this, android.R.layout.simple_list_item_1,Fourier);
        }
        if(Integer.parseInt(valFromOption)==9){
            arrayAdapter = new ArrayAdapter < > (
                    LvActivity.this, android.R.layout.simple_list_item_1,Series);
        }
        if(Integer.parseInt(valFromOption)==10){
            arrayAdapter = new ArrayAdapter < > (
                    LvActivity.this, android.R.layout.simple_list_item_1,Numerical_Methods);
        }
        if(Integer.parseInt(valFromOption)==11){
            arrayAdapter = new ArrayAdapter < > (
                    LvActivity.this, android.R.layout.simple_list_item_1,Vector);
        }
        if(Integer.parseInt(valFromOption)==12){
            arrayAdapter = new ArrayAdapter < > (
                    LvActivity.this, android.R.layout.simple_list_item_1,Probability);
        }
        if(Integer.parseInt(valFromOption)==13){
            arrayAdapter = new ArrayAdapter < > (
                    LvActivity.this, android.R.layout.simple_list_item_1,Beta_gama);
        }
        if(Integer.parseInt(valFromOption)==14){
            arrayAdapter = new ArrayAdapter < > (
                    LvActivity.this, android.R.layout.simple_list_item_1,Bodmas);
        }
        // The adapter is attached only after the topic is chosen. The listener below reads only
        // the row position, not the adapter's contents.
        lv.setAdapter(arrayAdapter);

        lv.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    // position is zero-based within the displayed array; for example, tapping
                    // "Hyperbola" under topic 3 gives 2.
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Send the value by calling display()
                        display(position);
                }
        });


    }
    /**
     * Starts WbActivity with two string extras. "value" is the row index turned into text by
     * concatenation with an empty string, so 2 becomes "2". "topic" is the unchanged Value string.
     * The lowercase key "value" is a different key from the "Value" this activity reads.
     */
    public void display(int value) {
        // Create an object of Intent class
       Intent intent=new Intent(LvActivity.this,WbActivity.class);
        // Put the value in Intent
        intent.putExtra("value",value+"");
        intent.putExtra("topic",valFromOption);
        startActivity(intent);
    }



    /**
     * Inflates R.menu.menu into the action bar menu; returning true lets the menu be shown.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater mn = getMenuInflater();
        mn.inflate(R.menu.menu, menu);
        return true;
    }
    public boolean onOptionsItemSelected(MenuItem mi) {

        switch (mi.getItemId()) {

            // Tries the store app's market scheme first. If no installed activity can handle it,
            // the ActivityNotFoundException branch opens the store's web page for the same package
            // instead.
            case R.id.item1:
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }

                return true;

            // Builds an implicit ACTION_SEND intent that carries the store link as plain-text
            // EXTRA_TEXT, and the system picks the receiving app. Each handled case returns true
            // to mark the item as consumed.
            case R.id.item2:

                String shareBody = "Check out App at: https://play.google.com/store/apps/details?id=" + getPackageName();
                Intent sharingIntent = new Intent();
                sharingIntent.setAction(Intent.ACTION_SEND);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                sharingIntent.setType("text/plain");
                startActivity(sharingIntent);

                return true;

            // Opens the privacy policy screen, which is bundled with the app.
            case R.id.item3:
                Intent i = new Intent(LvActivity.this, PrivacyPolicy.class);
                startActivity(i);
                return true;
            // Opens the developer's store listing in whatever app handles that link.
            case R.id.item4:

                Intent openURL = new Intent(Intent.ACTION_VIEW);
                openURL.setData(Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"));
                startActivity(openURL);
                return true;
            // Item ids not handled here go to the superclass, so they keep their default behavior.
            default:
                return super.onOptionsItemSelected(mi);
        }
    }
}
