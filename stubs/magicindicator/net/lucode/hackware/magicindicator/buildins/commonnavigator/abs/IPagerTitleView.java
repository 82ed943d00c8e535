// Stand-in for MagicIndicator's IPagerTitleView, which is not served at the API this app calls: a
// tab view told when its page is selected or left.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
