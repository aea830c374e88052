/*
 * Shows one news item built entirely from the Intent extras: the title as plain text, the image
 * loaded by Glide from its address, and the HTML content turned into styled text.
 */
package com.welvato.number.malik.naam.rto.vahan.vehicleinfo.vahanregistrationdetails;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * One news item, started from News and NewsAdapter with the "title", "image" and "content"
 * extras. The content is HTML.
 */
public class NewsView extends AppCompatActivity {
    TextView newsTitle, newsContent;
    ImageView newsImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_view);

        newsTitle = findViewById(R.id.newsViewTitle);
        newsImage = findViewById(R.id.newsViewImage);
        newsContent = findViewById(R.id.newsViewContent);

        newsTitle.setText(getIntent().getStringExtra("title"));

        // Glide loads off the main thread with a cross-fade and, with DiskCacheStrategy.ALL, keeps
        // both the source and resized images on disk, so reopening an item skips the download.
        Glide.with(this)
                .load(getIntent().getStringExtra("image"))
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(newsImage);

        String content = getIntent().getStringExtra("content");
        // A missing content extra leaves the text view as the layout set it, instead of passing
        // null to Html.fromHtml.
        if (content != null) {
            newsContent.setText(Html.fromHtml(content));
        }
    }
}
