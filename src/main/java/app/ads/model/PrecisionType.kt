/*
 * Four precision levels, declared from UNKNOWN up to PRECISE in ordinal order.
 */
package app.ads.model

enum class PrecisionType { UNKNOWN, ESTIMATED, PUBLISHER_PROVIDED, PRECISE }
