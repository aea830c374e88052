/*
 * Turns a typed series into nine repeating-digit numbers and hands the chosen one back to
 * MainActivity. A click on generate rebuilds, in place, the list the adapter shows. A click on an
 * item stores the choice in MainActivity's static field, also sends it as an extra, and closes
 * this screen.
 */
package com.welvato.number.malik.naam.rto.vahan.vehicleinfo.vahanregistrationdetails;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Lists the fancy numbers of a series (the series followed by 1111 .. 9999). Picking one fills
 * MainActivity's number field through the "favNumber" extra.
 */
public class FancyGenerator extends AppCompatActivity {
    EditText series;
    Button generate;
    ListView fancyList;
    /**
     * The adapter wraps this same list, so the list must be cleared and refilled, not replaced, or
     * the view no longer sees the changes.
     */
    ArrayList<String> numbers = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fancy_generator);

        series = findViewById(R.id.series);
        generate = findViewById(R.id.generate);
        fancyList = findViewById(R.id.fancyList);

        final ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, numbers);
        fancyList.setAdapter(adapter);

        generate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: " mh 12 ab" becomes "MH12AB", which gives MH12AB1111 through
                // MH12AB9999. An empty field gives the bare numbers 1111 to 9999.
                String s = series.getText().toString().toUpperCase().replaceAll("\\s+", "");
                numbers.clear();
                // d runs from 1 to 9 only, so 0000 is never produced.
                for (int d = 1; d <= 9; d++) {
                    numbers.add(s + d + d + d + d);
                }
                adapter.notifyDataSetChanged();
            }
        });

        fancyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MainActivity.fancyNumber = numbers.get(position);
                Intent i = new Intent(FancyGenerator.this, MainActivity.class);
                i.putExtra("favNumber", MainActivity.fancyNumber);
                startActivity(i);
                // finish keeps this screen out of the back stack once a choice is made.
                finish();
            }
        });
    }
}
