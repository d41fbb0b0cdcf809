// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator.abs.IPagerNavigator): the view a
// MagicIndicator shows, told about page changes. No registry serves this library.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
