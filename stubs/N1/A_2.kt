// Stand-in for Google Mobile Ads Next-Gen SDK RequestConfiguration (minified N1.A_2): the app's copy app.ads.model.RequestConfiguration
package N1

typealias A_2 = app.ads.model.RequestConfiguration
