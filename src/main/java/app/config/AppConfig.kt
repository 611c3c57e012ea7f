package app.config

/**
 * Configuration of the web pages the welcome screen opens (terms, privacy). start() runs before
 * the privacy page opens; the page itself takes its address from the navigation arguments, so
 * there is nothing more to prepare here.
 */
class AppConfig {

    fun start() {
    }
}
