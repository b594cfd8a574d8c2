// Stand-in for Google Mobile Ads SDK internal: parent common config sent in ad request signals
package config

class ParentCommonConfig
