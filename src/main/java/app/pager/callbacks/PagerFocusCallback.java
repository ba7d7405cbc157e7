package app.pager.callbacks;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class PagerFocusCallback extends ViewPager2.OnPageChangeCallback {
    public final ViewPager2 pager;

    public PagerFocusCallback(ViewPager2 pager) {
        this.pager = pager;
    }

    @Override
    public void onPageSelected(int position) {
            // If focus is still inside the pager after clearing, it moves forward from mRecyclerView.
            pager.clearFocus();
            if (pager.hasFocus()) {
                pager.mRecyclerView.requestFocus(View.FOCUS_FORWARD);
            }
    }
}
