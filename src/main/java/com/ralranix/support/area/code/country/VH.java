/*
 * Row holder for a RecyclerView that looks up the tv_name view once, when it is built, casts it to
 * AppCompatTextView and keeps it in tvName.
 */
package com.ralranix.support.area.code.country;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralranix.support.area.code.R;

public class VH extends RecyclerView.ViewHolder {
    public TextView tvName;

    public VH(View itemView) {
        super(itemView);
        this.tvName = (AppCompatTextView)itemView.findViewById(R.id.tv_name);
    }
}
