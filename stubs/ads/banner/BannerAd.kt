// Stand-in for Google Mobile Ads Next-Gen SDK BannerAd (minified M1.c_2): a loaded banner
package ads.banner

interface BannerAd {
    fun destroy()
}
