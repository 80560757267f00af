/*
 * Shows a list of Data_Model items as images in a RecyclerView. The RecyclerView calls
 * onCreateViewHolder to inflate item_row into a RecyclerViewHolder. It then calls onBindViewHolder
 * to fill that holder's imageview using the image resource id of the model at the given position.
 */
package com.jalvavo.makernamecalligraphy.Adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalvavo.makernamecalligraphy.Modle.Data_Model;
import com.jalvavo.makernamecalligraphy.R;
import com.jalvavo.makernamecalligraphy.RecyclerViewHolder;

import java.util.ArrayList;

public class RecyclerView_Adapter extends RecyclerView.Adapter<RecyclerViewHolder> {

    private Context context;
    private ArrayList<Data_Model> arrayList;

    public RecyclerView_Adapter(Context context, ArrayList<Data_Model> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return (null != arrayList ? arrayList.size() : 0);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        Data_Model model = arrayList.get(position);

        RecyclerViewHolder mainHolder = holder;

        // Decodes the model's drawable resource id into a new bitmap on every bind, including when
        // a recycled holder is rebound.
        Bitmap bm = BitmapFactory.decodeResource(context.getResources(), model.getImage());
        mainHolder.imageview.setImageBitmap(bm);

    }


    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself, and the cast
        // needs item_row's root to be a ViewGroup.
        ViewGroup mainGroup = (ViewGroup) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_row, viewGroup, false);

        RecyclerViewHolder listHolder = new RecyclerViewHolder(mainGroup);
        return listHolder;
    }
}
