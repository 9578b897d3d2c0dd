package com.dralatix.conference.start.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralatix.adapter.QMArrayAdapter;
import com.dralatix.quickstart.configuration.QPComponent;
import com.dralatix.quickstart.configuration.QPQuickEvent;
import com.dralatix.tifm.ifmprograms.R;
import com.dralatix.utility.BitmapDrawableUtility;
import com.dralatix.utility.DrawableUtility;
import com.dralatix.utility.TextUtility;

import java.util.ArrayList;

/**
 * MainDrawerMenuAdapter extends QMArrayAdapter for creating the
 * DrawerComponent views for use in the application navigation
 */
public class MainDrawerMenuAdapter extends QMArrayAdapter<DrawerItem> {

    private ImageView mRowIconIV;
    private TextView mRowTitleTV;
    private TextView mRowNotificationTV;
    private int mSelectedPosition = -1;

    public MainDrawerMenuAdapter(Context context, QPQuickEvent quickEvent,
            int rowResourceId, ArrayList list) {
        super(context, quickEvent, rowResourceId, list);
    }

    @Override
    protected void bindViews(View view, int position) {
        mRowIconIV = view.findViewById(R.id.rowIcon);
        mRowTitleTV = view.findViewById(R.id.rowTitle);
        mRowNotificationTV = view.findViewById(R.id.rowNotificationTV);

		/* Apply navigation text styles from the event style sheet */
        TextUtility.setTextStyle(mRowTitleTV,
                styleSheet.getDefaultNavigationTextSize(),
                styleSheet.getNavigationTextColor(),
                styleSheet.getSansSerifLightTypeface());

        TextUtility.setTextStyle(mRowNotificationTV,
                styleSheet.getDefaultNavigationTextSize(),
                styleSheet.getNavigationTextColor(),
                styleSheet.getSansSerifLightTypeface());

        DrawerItem drawerItem = getItem(position);
        QPComponent qpComp = drawerItem.getQPComponent();

        if (qpComp != null) {
            TextUtility.setText(mRowTitleTV, qpComp.getTitle());

            Drawable drawable = DrawableUtility
                    .getDrawable(getContext(), qpComp.getIcon(), R.drawable.icon,
                            qpQuickEvent);

            if (drawable != null) {
                mRowIconIV.setImageDrawable(drawable);
            }
        } else {
            // If there isn't a QPComponent, we use values from the drawerItem
            // directly.
            TextUtility.setText(mRowTitleTV, drawerItem.getTitle());
            mRowIconIV.setImageResource(drawerItem.getIconResId());
        }

        TextUtility.setText(mRowNotificationTV, drawerItem.getNotificationText());

        if (mSelectedPosition >= 0 && position == mSelectedPosition) {
            int selectedColor = BitmapDrawableUtility.getPressedColorByPercentage(styleSheet.getNavigationBackgroundColor(), 30);
            view.setBackgroundColor(selectedColor);
        } else {
            view.setBackgroundResource(R.drawable.list_transparent_row_selector);
        }

    }

    /**
     * Returns the position of the currently selected view
     */
    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    /**
     * Set the position of the selected view
     *
     * @param pos position of the currently selected view
     */
    public void setSelectedPosition(int pos) {
        mSelectedPosition = pos;
    }
}
