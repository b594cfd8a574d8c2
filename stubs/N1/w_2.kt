// Stand-in for Google Mobile Ads Next-Gen SDK RequestConfiguration.MaxAdContentRating (minified N1.w_2): app.ads.model.MaxAdContentRating
package N1

typealias w_2 = app.ads.model.MaxAdContentRating
