/*
 * Binds a list of SettingsObject records to list rows, showing each owner name in upper case with
 * a line joining registration number, vehicle class and fuel type. A row's delete icon hands its
 * record to the static RecentSearches.rSearches instance. Tapping the card copies the record's
 * fields into static MainActivity fields and starts SearchDetails, so the vehicle data travels
 * through those fields, with only a flag in the intent.
 */
package com.welvato.number.malik.naam.rto.vahan.vehicleinfo.vahanregistrationdetails;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class MyAdapter extends ArrayAdapter<SettingsObject> {
    public MyAdapter(Context context, int textViewResourceId, ArrayList<SettingsObject> objects) {
        super(context, textViewResourceId, objects);
        // Field initializers run after super() but before this line, so the empty list created
        // below is replaced here by the caller's list.
        list = objects;


    }

    ArrayList<SettingsObject> list = new ArrayList<>();

    @Override
    public int getCount() {
        return super.getCount();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = new ViewHolder();
        LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null parent, the row's root layout attributes are not resolved against the list.
        convertView = mInflater.inflate(R.layout.list_view_items, null);
        holder.deletImg = convertView.findViewById(R.id.delete);
        holder.card_view = convertView.findViewById(R.id.card_view);
        holder.regNo = convertView.findViewById(R.id.textView);
        holder.vType = convertView.findViewById(R.id.textView1);

        convertView.setTag(holder);
        // Declared final so both click listeners can capture this row's record.
        final SettingsObject contact = getItem(position);
        holder.regNo.setText(contact.getOwner_name().toUpperCase());
        String vehicle_details = contact.getReg_no() + " , " + contact.getVehicle_class() + " , " + contact.getFuel_type();
        holder.vType.setText(vehicle_details);
        holder.deletImg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Deleting does nothing while no RecentSearches instance is held in the static
                // field.
                if (RecentSearches.rSearches != null) {

                    RecentSearches.rSearches.deleteVehicle(contact);
                }
            }
        });
        holder.card_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each card tap overwrites these shared fields with the selected record.
                MainActivity.vregNo = contact.getReg_no();
                MainActivity.vregAt = contact.getReg_at();
                MainActivity.vowner = contact.getOwner_name();
                MainActivity.vregDate = contact.getReg_date();
                MainActivity.vmodel = contact.getMaker_model();
                MainActivity.vclass = contact.getVehicle_class();
                MainActivity.vtype = contact.getFuel_type();
                MainActivity.vchasis = contact.getChasi_no();
                MainActivity.vengine = contact.getEngine_no();
                Intent i = new Intent(getContext(), SearchDetails.class);
                // Marks where the launch came from; the vehicle details are in the MainActivity
                // fields set above.
                i.putExtra("FromRecentSearches",true);
                getContext().startActivity(i);
            }
        });
        return convertView;
    }


    /**
     * Holds the views found in one inflated row, attached to it as its tag.
     */
    static class ViewHolder {
        TextView regNo, vType;
        ImageView deletImg, vTypeImg;
        CardView card_view;
        ImageView editImg;
    }
}
