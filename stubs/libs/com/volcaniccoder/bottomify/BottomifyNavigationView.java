// Stand-in for Bottomify's BottomifyNavigationView (not served here): a LinearLayout whose
// child views are its items; a tap on child i selects it and reports NavigationItem(i).
package com.volcaniccoder.bottomify;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class BottomifyNavigationView extends LinearLayout {
    private OnNavigationItemChangeListener listener;

    private final View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int position = indexOfChild(view);
            setActiveNavigationIndex(position);
            if (listener != null) {
                listener.onNavigationItemChanged(new NavigationItem(position));
            }
        }
    };

    public BottomifyNavigationView(Context context) {
        super(context);
    }

    public BottomifyNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnClickListener(itemClickListener);
    }

    public void setActiveNavigationIndex(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
    }

    public void setOnNavigationItemChangedListener(OnNavigationItemChangeListener listener) {
        this.listener = listener;
    }

    public static class NavigationItem {
        private final int position;

        public NavigationItem(int position) {
            this.position = position;
        }

        public int getPosition() {
            return position;
        }
    }
}
