/*
 * Binds each item of a shared list to a card row showing a title, a Glide-loaded image and an
 * HTML-rendered description. Tapping a card opens NewsView with that item's title, image and text.
 */
package com.welvato.number.malik.naam.rto.vahan.vehicleinfo.vahanregistrationdetails;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

public class NewsAdapter extends ArrayAdapter<NewsBean> {
    /**
     * Replaced in the constructor by the caller's list, so later changes the caller makes to that
     * list show up here.
     */
    ArrayList<NewsBean> list = new ArrayList<>();
    private Context mContext;

    static class ViewHolder {
        CardView newsCard;
        ImageView vTypeImg;
        ImageView image;
        TextView title;
        TextView description;
        ImageView deletImg;
        LinearLayout card_view;
    }

    public NewsAdapter(Context context, int textViewResourceId, ArrayList<NewsBean> objects) {
        super(context, textViewResourceId, objects);
        this.list = objects;
        this.mContext = context;
        
    }

    /**
     * Counts the objects given to the super constructor, which is the same list getView reads
     * from.
     */
    @Override
    public int getCount() {
        return super.getCount();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated for every position and convertView is not used, so each call sets
        // up its own holder.
        ViewHolder holder = new ViewHolder();
        LayoutInflater vi = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = vi.inflate(R.layout.news_list_view_items, null);
        holder.image = view.findViewById(R.id.newsImage);
        holder.newsCard = view.findViewById(R.id.newsCard);
        holder.title = view.findViewById(R.id.newsTitle);
        holder.description = view.findViewById(R.id.newsDescription);
        view.setTag(holder);

        final String ntitle = list.get(position).getTitle();
        holder.title.setText(ntitle);

        final String nimage = list.get(position).getImage();
        // thumbnail(0.5f) shows a half-resolution version first, and DiskCacheStrategy.ALL caches
        // both the source and the resized image.
        Glide.with(mContext)
                .load(nimage)
                .thumbnail(0.5f)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.image);

        final String ndesc = list.get(position).getDescription();
        // The description is parsed as HTML, so tags in the server text are rendered rather than
        // shown literally.
        holder.description.setText(Html.fromHtml(ndesc));

        // The extras use the same keys as News.validateJson, so NewsView gets the same input from
        // both paths.
        holder.newsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent newsContent = new Intent(getContext(), NewsView.class);
                newsContent.putExtra("title", ntitle);
                newsContent.putExtra("image", nimage);
                newsContent.putExtra("content", ndesc);
                getContext().startActivity(newsContent);
            }
        });

        return view;

    }

}
