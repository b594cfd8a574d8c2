// Stand-in for OkHttp: Protocol (ALPN names)
package http

enum class HttpProtocol(@JvmField val value: String) {
    HTTP_1_0("http/1.0"),
    HTTP_1_1("http/1.1"),
    HTTP_2("h2"),
}
