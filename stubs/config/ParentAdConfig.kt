// Stand-in for Google Mobile Ads SDK internal: parent ad config sent in ad request signals
package config

class ParentAdConfig
