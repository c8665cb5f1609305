// Small stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base), written
// for this project: only the members the app calls.
package com.chad.library.adapter.base.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Touch listener for a RecyclerView: a tap on a row reports onItemClick, or onItemChildClick when
 * it lands on a view the row registered with addOnClickListener; a long press reports
 * onItemLongClick. It watches the touches without taking them from the rows.
 */
public abstract class SimpleClickListener implements RecyclerView.OnItemTouchListener {

    private RecyclerView recyclerView;
    private GestureDetector gestureDetector;

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (recyclerView != rv) {
            recyclerView = rv;
            gestureDetector = new GestureDetector(rv.getContext(), new ItemTouchGesture());
        }
        gestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public abstract void onItemClick(BaseQuickAdapter adapter, View view, int position);

    public abstract void onItemLongClick(BaseQuickAdapter adapter, View view, int position);

    public abstract void onItemChildClick(BaseQuickAdapter adapter, View view, int position);

    private static boolean inRangeOfView(View view, MotionEvent ev) {
        int[] location = new int[2];
        if (view == null || !view.isShown()) return false;
        view.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        return ev.getRawX() >= x && ev.getRawX() <= x + view.getWidth()
                && ev.getRawY() >= y && ev.getRawY() <= y + view.getHeight();
    }

    private class ItemTouchGesture extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            View pressed = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (pressed == null) return false;
            BaseViewHolder holder = (BaseViewHolder) recyclerView.getChildViewHolder(pressed);
            // The adapter position is passed on as it is, and taps on header, footer or empty
            // views are not filtered out. BRVAH's own listener skips those views and subtracts the
            // adapter's header count from the position.
            int position = holder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return false;
            BaseQuickAdapter adapter = (BaseQuickAdapter) recyclerView.getAdapter();
            for (Integer id : holder.getChildClickViewIds()) {
                View child = pressed.findViewById(id);
                if (inRangeOfView(child, e) && child.isEnabled()) {
                    onItemChildClick(adapter, child, position);
                    return true;
                }
            }
            onItemClick(adapter, pressed, position);
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            // Every long press goes to onItemLongClick here. BRVAH sends a long press on a child
            // view registered for long clicks to onItemChildLongClick instead.
            View pressed = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (pressed == null) return;
            int position = recyclerView.getChildViewHolder(pressed).getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            onItemLongClick((BaseQuickAdapter) recyclerView.getAdapter(), pressed, position);
        }
    }
}
