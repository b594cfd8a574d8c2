// Stand-in for Play Core hsdp HsdpDeepLinkServiceFactory: the deep-link service needs the Play Store, which is not here
package com.google.android.play.core.hsdp.service

object HsdpDeepLinkServiceFactory {
    @JvmStatic
    fun create(context: Any): Any = throw UnsupportedOperationException("Play hsdp service is not available")
}
