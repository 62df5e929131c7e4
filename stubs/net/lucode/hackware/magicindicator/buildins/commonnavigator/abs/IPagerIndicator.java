// Stand-in for MagicIndicator (not the real library, which no registry here serves); draws nothing.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** Type only: the app needs no member of it. */
public interface IPagerIndicator {
}
