// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified ads.core.Z_2): result of an SDK step, the same class as Outcome
package ads.core

typealias Z_2 = Outcome
