/*
 * Value object that pairs a precision type, an amount in valueMicros and a currency code;
 * equality, hash and string are all built from those three fields.
 */
package app.ads.model

class AdValue(
    @JvmField val precisionType: PrecisionType,
    @JvmField val valueMicros: Long,
    @JvmField val currencyCode: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdValue) return false

        if (precisionType != other.precisionType) return false
        if (valueMicros != other.valueMicros) return false
        if (currencyCode != other.currencyCode) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash is (h(precisionType) * 31 + h(valueMicros)) * 31 + h(currencyCode), over the
        // same fields that equals compares.
        var result = precisionType.hashCode()
        result = 31 * result + valueMicros.hashCode()
        result = 31 * result + currencyCode.hashCode()
        return result
    }

    override fun toString(): String {
        return "AdValue(precisionType=${precisionType}, valueMicros=${valueMicros}, currencyCode=${currencyCode})"
    }
}
