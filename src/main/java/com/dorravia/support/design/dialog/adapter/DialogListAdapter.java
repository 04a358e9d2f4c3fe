/*
 * Backs the dialog's list: it holds the item list, and getView fills a recycled row with the
 * formatter's text, the chosen gravity and, unless the choice mode is NONE, a tinted checkbox
 * drawn at the row's end. Setters only store values; apart from the data methods they do not
 * refresh the list, so callers must trigger a redraw after changing gravity, mode or selection.
 */
package com.dorravia.support.design.dialog.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.dorravia.support.design.dialog.DialogListFragment;
import com.dorravia.support.design.dialog.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 使用于 {@link com.dorravia.support.design.dialog.DialogListFragment} 的数据适配器。
 * <p>
 * 在 {@link #getView(int, View, ViewGroup)} 方法中，
 * <p>
 * 按照{@link #setChoiceMode(DialogListFragment.ChoiceMode)}要求修改视图
 */
public class DialogListAdapter<T> extends BaseAdapter {
    private List<T> data = new ArrayList<>();
    private int mTextGravity = Gravity.START | Gravity.CENTER;
    private DialogListFragment.ChoiceMode mChoiceMode = DialogListFragment.ChoiceMode.NONE;
    /**
     * -1 means no row is selected; only one position is tracked, so at most one row shows as
     * selected.
     */
    private int mSelectPosition = -1;
    private DialogListContentFormatter<T> mContentFormatter;

    /**
     * The formatter is required; a null one throws NullPointerException at once, since every
     * getView call uses it.
     */
    public DialogListAdapter(DialogListContentFormatter<T> pContentFormatter) {
        if (pContentFormatter == null) {
            throw new NullPointerException("set a contentFormatter for the adapter");
        }
        this.mContentFormatter = pContentFormatter;
    }

    public void setSelectPosition(int pSelectPosition) {
        this.mSelectPosition = pSelectPosition;
    }

    public int getSelectPosition() {
        return mSelectPosition;
    }

    public void setTextGravity(int pTextGravity) {
        this.mTextGravity = pTextGravity;
    }

    public void setChoiceMode(DialogListFragment.ChoiceMode pChoiceMode) {
        this.mChoiceMode = pChoiceMode;
    }

    /**
     * The given list is kept, not copied, so later addData and removeData change the caller's
     * list; passing null clears whatever list is currently held.
     */
    public void setData(List<T> pData) {
        if (pData == null)
            data.clear();
        else
            this.data = pData;

        notifyDataSetChanged();
    }

    /**
     * Null items are ignored and cause no refresh.
     */
    public void addData(T model) {
        if (model != null) {
            data.add(model);
            notifyDataSetChanged();
        }
    }

    public void removeData(T model) {
        if (model != null) {
            data.remove(model);
            notifyDataSetChanged();
        }
    }

    public List<T> getData() {
        return data;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    /**
     * Ids equal positions, so they shift when items are added or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows keep the gravity, drawable and selected state of their previous item, so
        // each is set again below.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.support_dialog_item_dialog_list, parent, false);
        }
        TextView titleTv = convertView.findViewById(R.id.tv_title);
        titleTv.setGravity(mTextGravity);

        if (mChoiceMode == DialogListFragment.ChoiceMode.NONE) {
            titleTv.setCompoundDrawables(null, null, null, null);
        } else {
            Context context = parent.getContext();
            ColorStateList tintList = AppCompatResources.getColorStateList(context, R.color.support_dialog_checkbox_color);
            Drawable checkbox = DrawableCompat.wrap(ContextCompat.getDrawable(context, R.drawable.support_dialog_selector_checkbox));
            DrawableCompat.setTintList(checkbox, tintList);
            // setCompoundDrawables draws using the drawable's own bounds, so without this the
            // checkbox would have zero size.
            checkbox.setBounds(0, 0, checkbox.getMinimumWidth(), checkbox.getMinimumHeight());
            titleTv.setCompoundDrawables(null, null, checkbox, null);
        }

        // The checkbox is a selector, and a TextView passes its selected state to its compound
        // drawables, so this picks the checked or unchecked image.
        if (getSelectPosition() == position) {
            titleTv.setSelected(true);
        } else {
            titleTv.setSelected(false);
        }

        T item = getItem(position);
        titleTv.setText(mContentFormatter.format(item));

        return convertView;
    }

}
