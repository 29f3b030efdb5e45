// Stand-in for Unity Ads' banner view: only a type here.
package com.unity3d.services.banners;

public class BannerView {
}
