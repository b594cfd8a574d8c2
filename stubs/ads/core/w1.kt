// Stand-in for Google Mobile Ads SDK internal (minified ads.core.w1): the same class as FatalException
package ads.core

typealias w1 = FatalException
