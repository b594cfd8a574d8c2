// Stand-in for Gson (minified) @SerializedName: the served Gson annotation itself
package g3

typealias b_2 = com.google.gson.annotations.SerializedName
