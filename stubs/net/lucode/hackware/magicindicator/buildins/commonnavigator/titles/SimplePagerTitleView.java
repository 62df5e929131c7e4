// Stand-in for MagicIndicator (not the real library, which no registry here serves); draws nothing.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/** Base for the app's ColorFlipPagerTitleView: a TextView in the normal or the selected colour. */
public class SimplePagerTitleView extends TextView implements IPagerTitleView {
    protected int mNormalColor;
    protected int mSelectedColor;

    public SimplePagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine();
    }

    public void setNormalColor(int color) { mNormalColor = color; }
    public void setSelectedColor(int color) { mSelectedColor = color; }

    @Override public void onSelected(int index, int totalCount) { setTextColor(mSelectedColor); }
    @Override public void onDeselected(int index, int totalCount) { setTextColor(mNormalColor); }
    @Override public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) { }
    @Override public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) { }
}
