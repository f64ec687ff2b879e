/*
 * Shows one note's content on a card whose height is half the screen width; tapping the card opens
 * the note detail screen.
 */
package com.alvovik.taskdaily.viewholder;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.card.MaterialCardView;
import com.alvovik.taskdaily.R;
import com.alvovik.taskdaily.activity.NoteDetailActivity;
import com.alvovik.taskdaily.bean.NoteItemBean;

public class NoteItemViewHolder extends BaseViewHolder {

    private TextView tvText;
    private MaterialCardView cardView;

    public NoteItemViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.vh_note_item);

        tvText = itemView.findViewById(R.id.tv_content);
        cardView = itemView.findViewById(R.id.card_view);
    }

    public void setViewData(NoteItemBean data) {

        // The cast needs the card to be the item root inside a grid; e.g. a screen 720 px wide
        // gives a card 360 px tall.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) cardView.getLayoutParams();
        layoutParams.height = context.getResources().getDisplayMetrics().widthPixels / 2;
        cardView.setLayoutParams(layoutParams);


        tvText.setText(data.getContent());
        // Set on every bind, so a recycled card opens its current note, which is passed as
        // "bundle_note_item".
        cardView.setOnClickListener(view -> {
            Intent intent = new Intent(context, NoteDetailActivity.class);
            intent.putExtra("bundle_note_item", data);
            context.startActivity(intent);
        });
    }

}
