// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): the native ad a validator overlay belongs to (its view helper is an ew1)
package ads.core

interface n0_2
