/*
 * Binds one row of a list of QPComponent items into a row with an image and a title. The image
 * comes from the item's icon, and the title is tinted with the style sheet's primary color. The
 * base adapter holds the list, the event and the style sheet, and it calls bindViews with a row
 * and an index.
 */
package com.dralatix.conference.community.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralatix.adapter.QMArrayAdapter;
import com.dralatix.quickstart.configuration.QPComponent;
import com.dralatix.quickstart.configuration.QPQuickEvent;
import com.dralatix.tifm.ifmprograms.R;
import com.dralatix.utility.DrawableUtility;
import com.dralatix.utility.TextUtility;

import java.util.ArrayList;

public class CommunityRowArrayAdapter extends QMArrayAdapter<QPComponent> {

    public CommunityRowArrayAdapter(Context context, QPQuickEvent quickEvent, int rowResourceId,
            ArrayList<?> rowObjects) {
        super(context, quickEvent, rowResourceId, rowObjects);
    }

    @Override
    protected void bindViews(View row, int index) {
        // The cast is needed because the constructor accepts an untyped ArrayList<?>, so the
        // stored list gives back plain objects.
        QPComponent listItem = (QPComponent) qList.get(index);

        ImageView genericImage = row.findViewById(R.id.generic_image);
        TextView genericText = row.findViewById(R.id.generic_text);
        
        Drawable rowImage = DrawableUtility.getDrawable(getContext(), listItem.getIcon(), qpQuickEvent);

        try {
             
            // If the icon gives no drawable, the image view is set to GONE instead of being left
            // empty, and unlike INVISIBLE that also frees its layout space.
            if(rowImage != null){
                genericImage.setImageDrawable(rowImage);
                genericImage.setVisibility(View.VISIBLE);
            }else{
                genericImage.setVisibility(View.GONE);
            }
        
        
        // A Resources.NotFoundException thrown by any call in this block is caught and ignored,
        // and the row keeps whatever had been set before it.
        TextUtility.setText(genericText, listItem.getTitle());
        TextUtility.setTextColor(genericText, styleSheet.getPrimaryColor());
        
        } catch (Resources.NotFoundException e) {
        }
        
    }

    
}
