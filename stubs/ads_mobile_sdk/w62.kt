// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): conversion signal component; f.a is its suspending step
package ads_mobile_sdk

class w62(@JvmField val f: Manager) {
    class Manager(@JvmField val a: x60)
}
