// Stand-in for a Google Mobile Ads SDK internal request-parameter source (minified)
package params

interface ParamSource {
    fun addTo(params: HashMap<String, Any?>)
}
