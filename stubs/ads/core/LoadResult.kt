// Stand-in for GMA next-gen SDK internal (minified): SdkUtils' name for the step outcome
package ads.core

typealias LoadResult = Outcome
