// Stand-in for MagicIndicator (not the real library, which no registry here serves); draws nothing.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.widget.FrameLayout;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

public class CommonNavigator extends FrameLayout {
    private float mScrollPivotX = 0.5f;
    private boolean mAdjustMode;
    private CommonNavigatorAdapter mAdapter;

    public CommonNavigator(Context context) { super(context); }

    public float getScrollPivotX() { return mScrollPivotX; }
    public void setScrollPivotX(float pivotX) { mScrollPivotX = pivotX; }
    public boolean isAdjustMode() { return mAdjustMode; }
    public void setAdjustMode(boolean adjustMode) { mAdjustMode = adjustMode; }
    public CommonNavigatorAdapter getAdapter() { return mAdapter; }
    /**
     * This only stores the adapter, while the library's navigator builds its title and indicator
     * views from it.
     */
    public void setAdapter(CommonNavigatorAdapter adapter) { mAdapter = adapter; }
}
