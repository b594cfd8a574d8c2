// Stand-in for GMA next-gen SDK internal (minified): protobuf enum of the user population; only the unspecified value (0) is known
package ads_mobile_sdk

enum class UserPopulation {
    USER_POPULATION_UNSPECIFIED;

    companion object {
        @JvmStatic
        fun forNumber(number: Int): UserPopulation? = if (number == 0) USER_POPULATION_UNSPECIFIED else null
    }
}
