// Stand-in for the JSON-key annotation of the ad SDK's video options signal: the served Gson @SerializedName itself
package json

typealias SerializedKey = com.google.gson.annotations.SerializedName
