// Stand-in for Google Mobile Ads SDK AdChoicesView (minified N1.c_2): the same class as app.ads.model.AdChoicesView
package N1

typealias c_2 = app.ads.model.AdChoicesView
