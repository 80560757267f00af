/*
 * Shows a list of Data_Model_Font entries in a RecyclerView, each row drawn in its own font.
 * onCreateViewHolder inflates item_row_font into a RecyclerViewHolder. onBindViewHolder loads a
 * Typeface from the app's assets at the path the model returns and applies it to the holder's
 * textView.
 */
package com.jalvavo.makernamecalligraphy.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalvavo.makernamecalligraphy.Modle.Data_Model_Font;
import com.jalvavo.makernamecalligraphy.R;
import com.jalvavo.makernamecalligraphy.RecyclerViewHolder;

import java.util.ArrayList;

public class RecyclerView_Adapter_Font extends RecyclerView.Adapter<RecyclerViewHolder> {

    private Context context;
    private ArrayList<Data_Model_Font> arrayList;
    /**
     * Shared by every row and overwritten on each bind, so it only holds the typeface loaded most
     * recently.
     */
    Typeface typeface;

    public RecyclerView_Adapter_Font(Context context, ArrayList<Data_Model_Font> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows rather than an exception.
        return (null != arrayList ? arrayList.size() : 0);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        Data_Model_Font model = arrayList.get(position);

        RecyclerViewHolder mainHolder = holder;

        // Creates a new Typeface from the model's asset path, relative to the assets folder, each
        // time a row is bound.
        typeface=Typeface.createFromAsset(context.getAssets(), model.getFont());

        mainHolder.textView.setTypeface(typeface);

    }


    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false since the RecyclerView adds the row itself, and the layout root
        // must be a ViewGroup for the cast.
        ViewGroup mainGroup = (ViewGroup) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_row_font, viewGroup, false);

        RecyclerViewHolder listHolder = new RecyclerViewHolder(mainGroup);
        return listHolder;
    }
}
