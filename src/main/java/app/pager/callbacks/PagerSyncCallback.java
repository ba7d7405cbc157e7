package app.pager.callbacks;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Keeps the pager in step with page changes: it calls e() whenever scrolling goes idle, and
 * updates p only when the page really changes.
 */
public class PagerSyncCallback extends ViewPager2.OnPageChangeCallback {
    public final ViewPager2 pager;

    public PagerSyncCallback(ViewPager2 pager) {
        this.pager = pager;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // 0 is the idle scroll state
        if (state == 0) {
            pager.e();
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Reselecting the current position changes nothing, so p and c() are touched only on a
        // real page change.
        if (pager.p != position) {
            pager.p = position;
            ((ViewPager2.f_2) pager.F).c();
        }
    }
}
