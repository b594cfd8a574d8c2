// Stand-in for Google Mobile Ads Next-Gen SDK InitializationConfig (minified A.c_2): the same class as config.InitializationConfig
package A

typealias c_2 = config.InitializationConfig
