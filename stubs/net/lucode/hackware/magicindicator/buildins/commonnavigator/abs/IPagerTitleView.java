// Stand-in for MagicIndicator (not the real library, which no registry here serves); draws nothing.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** A tab title; told when its tab is selected/deselected and while the pager scrolls towards (enter) or away (leave). */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);
    void onDeselected(int index, int totalCount);
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
