/*
 * Holds nullable, mutable link settings for US and ca terms and privacy pages, FAQs, feedback and
 * ca notices; all except feedbackUrl start with a built-in default.
 */
package app.config

data class AppConfigDBModel(
    var usTermsUrl: String? = "https://cdn.example/web/terms_us_05062015_2.html",
    var usPrivacyUrl: String? = "https://www.store.example/privacy?app=true",
    var caTermsUrl: String? = "https://cdn.example/web/terms_ca.html",
    var caPrivacyUrl: String? = "https://cdn.example/web/privacy_ca.html",
    var feedbackUrl: String? = null,
    var faqsUrl: String? = "https://www.store.example/faqs?app=true",
    var caCleaningProductUrl: String? = "https://web-dev.example/california-cleaning-products-right-to-know?app=true",
    var caConsumerPrivacyUrl: String? = "https://www.store.example/ccpa?app=true"
) {
    /**
     * The empty companion object gives extension functions a place to attach as static-style
     * members.
     */
    companion object
}
