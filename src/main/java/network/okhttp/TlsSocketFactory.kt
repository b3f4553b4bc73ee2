/*
 * Every createSocket overload forwards to the wrapped factory and passes the new socket through
 * enableTls; both cipher suite lists come straight from the delegate.
 */
package network.okhttp

import java.net.InetAddress
import java.net.Socket
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

/** Wraps a socket factory so every socket it makes has TLS 1.2 (and 1.3 where there is one) switched on. */
class TlsSocketFactory(private val delegate: SSLSocketFactory) : SSLSocketFactory() {

    private fun enableTls(socket: Socket): Socket {
        // Only SSL sockets are changed; any other socket is returned as it came.
        if (socket is SSLSocket) {
            val wanted = arrayOf("TLSv1.2", "TLSv1.3")
            val supported = socket.supportedProtocols.toSet()
            // Keeps the protocols already enabled and appends whichever wanted ones the socket
            // supports, with duplicates dropped. For example, enabled [TLSv1, TLSv1.1] and
            // supported without TLSv1.3 gives [TLSv1, TLSv1.1, TLSv1.2].
            val protocols = (socket.enabledProtocols.toList() + wanted.filter { it in supported }).distinct()
            socket.enabledProtocols = protocols.toTypedArray()
        }
        // The same socket comes back, changed in place.
        return socket
    }

    override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites

    override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites

    override fun createSocket(s: Socket?, host: String?, port: Int, autoClose: Boolean): Socket =
        enableTls(delegate.createSocket(s, host, port, autoClose))

    override fun createSocket(host: String?, port: Int): Socket = enableTls(delegate.createSocket(host, port))

    override fun createSocket(host: String?, port: Int, localHost: InetAddress?, localPort: Int): Socket =
        enableTls(delegate.createSocket(host, port, localHost, localPort))

    override fun createSocket(host: InetAddress?, port: Int): Socket = enableTls(delegate.createSocket(host, port))

    override fun createSocket(address: InetAddress?, port: Int, localAddress: InetAddress?, localPort: Int): Socket =
        enableTls(delegate.createSocket(address, port, localAddress, localPort))
}
