// Stand-in for Google Mobile Ads Next-Gen SDK RequestConfiguration.TagForChildDirectedTreatment (minified N1.y_2): app.ads.model.TagForChildDirectedTreatment
package N1

typealias y_2 = app.ads.model.TagForChildDirectedTreatment
