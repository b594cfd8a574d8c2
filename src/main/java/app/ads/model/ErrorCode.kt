package app.ads.model

/** The load error code under the name AdLoadException uses. */
typealias ErrorCode = AdRequestErrorCode
