// Stand-in for GMA next-gen SDK internal: type of a consent value read from shared preferences; code is its JSON tag
package ads_mobile_sdk

// NUMBER is 1 as in ConsentSignals' default check map (numeric IABTCF_gdprApplies, gad_has_consent_for_cookies); the other codes are assumed.
enum class ValueType(@JvmField val code: Int) { STRING(0), NUMBER(1), BOOLEAN(2) }
