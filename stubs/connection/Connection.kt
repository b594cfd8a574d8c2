// Stand-in for OkHttp RealConnection: handshake is the TLS handshake, null for plain connections
package connection

import java.security.cert.Certificate

class Connection(@JvmField val handshake: Handshake?) {
    class Handshake(private val certificates: List<Certificate>) {
        fun peerCertificates(): List<Certificate> = certificates
    }
}
