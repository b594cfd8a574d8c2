// Stand-in for Google Mobile Ads SDK RequestConfiguration.TagForUnderAgeOfConsent (minified)
package N1

enum class z_2 { TAG_FOR_UNDER_AGE_OF_CONSENT_UNSPECIFIED }
