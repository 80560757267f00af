/*
 * Caches a row's ImageView and TextView, each found once by id; a layout without one of those ids
 * leaves that field null.
 */
package com.jalvavo.makernamecalligraphy;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    public ImageView imageview;
    public TextView textView;

    public RecyclerViewHolder(View view) {
        super(view);
        imageview = (ImageView) view.findViewById(R.id.imageview);
        textView = (TextView) view.findViewById(R.id.textView);
    }
}
