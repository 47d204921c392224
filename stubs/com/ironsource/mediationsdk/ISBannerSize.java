/* Stand-in for the ironSource ads SDK (com.ironsource.*, not served): a banner size in dp: the
 * standard sizes or one the app builds from a width and height. SMART adapts to the screen. */
package com.ironsource.mediationsdk;

public class ISBannerSize {
  public static final ISBannerSize BANNER = new ISBannerSize(320, 50);
  public static final ISBannerSize LARGE = new ISBannerSize(320, 90);
  public static final ISBannerSize RECTANGLE = new ISBannerSize(300, 250);
  public static final ISBannerSize SMART = new ISBannerSize(0, 0);

  final int width;
  final int height;

  public ISBannerSize(int width, int height) {
    this.width = width;
    this.height = height;
  }
}
