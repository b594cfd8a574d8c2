// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified d0.H_2): a loading state; c is the job that yields its value
package d0

class H_2(@JvmField val c: Any?)
