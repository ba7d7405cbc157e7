package app.pager.callbacks;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Keeps the pager in step with page changes: it calls updateCurrentItem() whenever scrolling goes
 * idle, and updates mCurrentItem only when the page really changes.
 */
public class PagerSyncCallback extends ViewPager2.OnPageChangeCallback {
    public final ViewPager2 pager;

    public PagerSyncCallback(ViewPager2 pager) {
        this.pager = pager;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            pager.updateCurrentItem();
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Reselecting the current position changes nothing, so mCurrentItem and
        // onSetNewCurrentItem() are touched only on a real page change.
        if (pager.mCurrentItem != position) {
            pager.mCurrentItem = position;
            pager.mAccessibilityProvider.onSetNewCurrentItem();
        }
    }
}
