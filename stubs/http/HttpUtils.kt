// Stand-in for OkHttp internal Util: which header values toString masks
package http

object HttpUtils {
    @JvmStatic
    fun isSensitiveHeader(name: String): Boolean =
        name.equals("Authorization", true) || name.equals("Cookie", true) ||
            name.equals("Proxy-Authorization", true) || name.equals("Set-Cookie", true)
}
