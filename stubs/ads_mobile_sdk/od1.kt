// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): scope a banner presenter is built in
package ads_mobile_sdk

interface od1
