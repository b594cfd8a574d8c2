// Stand-in for the JSON-key annotation of the ad SDK's signal classes: the served Gson @SerializedName itself
package json

typealias SerializedName = com.google.gson.annotations.SerializedName
