/*
 * The error SocketListener publishes in its update when the server starts closing the socket.
 */
package app.socket

class SocketAbortedException : Exception("Socket Aborted Exception")
