// Stand-in for GMA next-gen SDK internal (minified): a loaded banner ad; also names the registry-loader logger
package ads_mobile_sdk

interface yu
