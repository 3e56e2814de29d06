/*
 * The home screen: lists the fourteen math topics in the order LvActivity numbers them and opens
 * LvActivity for the tapped topic, with its number, 1 to 14, as the string extra "Value".
 */
package com.md.mathformula;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

public class HmActivity extends AppCompatActivity {
    String Topics[] = {"Algebra","Geometry","Analytical Geometry","Derivative","Integration","Trigonometry","Laplace Transform","Fourier","Series","Numerical Methods","Vector Calculus","Probability","Beta Gamma","Bodmas"};

    ListView lv;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hm);
        lv = findViewById(R.id.idListView);
        lv.setAdapter(new ArrayAdapter < > (
                HmActivity.this, android.R.layout.simple_list_item_1,Topics));
        lv.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent=new Intent(HmActivity.this,LvActivity.class);
                        intent.putExtra("Value",(position+1)+"");
                        startActivity(intent);
                    }
                });
    }
}
