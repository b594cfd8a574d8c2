// Stand-in for GMA next-gen SDK internal (minified): protobuf enum of a timing code
package ads_mobile_sdk

interface cw0 {
    fun getNumber(): Int
}
