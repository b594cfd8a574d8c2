/*
 * Builds two serialized lists of stored consent settings: conditions for a full consent check, and
 * key descriptors for signals. Each list is turned into text with toString and passed, together
 * with a flag name and go.o, to the inherited method a. The result is cast to String. The store
 * given to the constructor goes only to the go superclass.
 */
package ads.core

import ads_mobile_sdk.go
import ads_mobile_sdk.ValueType

class ConsentSignals(store: FlagsManager) : go(store) {

    companion object {
        @JvmStatic
        fun consentEntry(key: String, type: ValueType): f3.t {
            val entry = f3.t()
            entry.addString("bk", key)
            entry.addString("sk", key)
            entry.addNumber("type", type.code)
            return entry
        }
    }

    /**
     * Adds two conditions, each naming a stored key, the string value to match and value type 1.
     * Cookie consent is matched against "0" and IABTCF_gdprApplies against "1".
     */
    fun buildFullConsentCheckMap(): String {
        val entries = f3.p_2()

        val e1 = f3.t()
        e1.addString("consent_key", "gad_has_consent_for_cookies")
        e1.addString("consent_value_match", "0")
        e1.addNumber("consent_value_type", 1)
        entries.add(e1)

        val e2 = f3.t()
        e2.addString("consent_key", "IABTCF_gdprApplies")
        e2.addString("consent_value_match", "1")
        e2.addNumber("consent_value_type", 1)
        entries.add(e2)

        // The String cast fails at runtime if a returns null or a value that is not a String; the
        // same applies to buildSignalsJson.
        return a("gads:full_consent_check_map", entries.toString(), go.o) as String
    }

    /**
     * Describes eighteen stored consent keys with their value types; IABConsent_CMPPresent is the
     * only one typed as boolean.
     */
    fun buildSignalsJson(): String {
        val array = f3.p_2()

        array.add(consentEntry("IABTCF_AddtlConsent", ValueType.STRING))
        array.add(consentEntry("IABConsent_CMPPresent", ValueType.BOOLEAN))
        array.add(consentEntry("IABTCF_CmpSdkID", ValueType.NUMBER))
        array.add(consentEntry("IABConsent_ConsentString", ValueType.STRING))
        array.add(consentEntry("IABTCF_gdprApplies", ValueType.NUMBER))
        array.add(consentEntry("IABGPP_HDR_GppString", ValueType.STRING))
        array.add(consentEntry("IABGPP_GppSID", ValueType.STRING))
        array.add(consentEntry("gad_has_consent_for_cookies", ValueType.NUMBER))
        array.add(consentEntry("IABConsent_ParsedPurposeConsents", ValueType.STRING))
        array.add(consentEntry("personalized_ad_status", ValueType.STRING))
        array.add(consentEntry("IABTCF_PolicyVersion", ValueType.NUMBER))
        array.add(consentEntry("IABUSPrivacy_String", ValueType.STRING))
        array.add(consentEntry("IABTCF_PurposeConsents", ValueType.STRING))
        array.add(consentEntry("gad_rdp", ValueType.NUMBER))
        array.add(consentEntry("IABConsent_SubjectToGDPR", ValueType.STRING))
        array.add(consentEntry("IABTCF_TCString", ValueType.STRING))
        array.add(consentEntry("IABConsent_ParsedVendorConsents", ValueType.STRING))
        array.add(consentEntry("UMP_eids", ValueType.STRING))

        return a("gads:sp:json_string", array.toString(), go.o) as String
    }
}
