// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): ad overlay settings; v is the watermark PNG in base64
package ads_mobile_sdk

interface it1 {
    var v: String
}
