/*
 * Exception for ad load failures that carries a message and extends l.
 */
package app.ads.model

import J3.l

class AdLoadException(
    code: AdRequestErrorCode,
    override val message: String
) : l()
