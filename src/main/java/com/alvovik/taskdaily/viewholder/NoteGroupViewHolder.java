/*
 * Shows one note group as a card: each bind sets the card height, the group name, and the touch
 * handlers for the given bean.
 */
package com.alvovik.taskdaily.viewholder;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.card.MaterialCardView;
import com.alvovik.taskdaily.R;
import com.alvovik.taskdaily.activity.NoteListActivity;
import com.alvovik.taskdaily.bean.NoteGroupItemBean;
import com.alvovik.taskdaily.bean.event.NoteGroupLongClickEvent;

import org.greenrobot.eventbus.EventBus;

public class NoteGroupViewHolder extends BaseViewHolder {

    private TextView tvText;
    private MaterialCardView cardView;

    public NoteGroupViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.vh_note_group);

        tvText = itemView.findViewById(R.id.tv_group_name);
        cardView = itemView.findViewById(R.id.card_view);
    }

    public void setViewData(NoteGroupItemBean data) {

        // The cast needs the card to be the item root inside a grid; the height is half the screen
        // width, e.g. a screen 1080 px wide gives 540.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) cardView.getLayoutParams();
        layoutParams.height = context.getResources().getDisplayMetrics().widthPixels / 2;
        cardView.setLayoutParams(layoutParams);

        tvText.setText(data.getGroupName());

        // Listeners are replaced on every bind, so a recycled card acts on its current bean; a tap
        // opens the note list with the group under "bundle_note_group".
        cardView.setOnClickListener(view -> {
            Intent intent = new Intent(context, NoteListActivity.class);
            intent.putExtra("bundle_note_group", data);
            context.startActivity(intent);
        });

        cardView.setOnLongClickListener(view -> {
            EventBus.getDefault().post(new NoteGroupLongClickEvent(data));
            // Returning true consumes the long press, so no tap follows it.
            return true;
        });

    }

}
