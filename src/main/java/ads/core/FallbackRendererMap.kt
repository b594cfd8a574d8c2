/*
 * Looks up rendererMap first and wraps any hit in ts1 together with this map. Otherwise it returns
 * multiFormatAdRendererMap's renderer, or null when neither map has the name.
 */
package ads.core

import ads_mobile_sdk.ts1

class FallbackRendererMap(
    @JvmField
    val multiFormatAdRendererMap: RendererMap,
    @JvmField
    val rendererMap: RendererMap,
    @JvmField
    val adWrapper: Function1<*, *>
) : RendererMap {

    override fun find(name: String): Renderer? {
        rendererMap.find(name)?.let { return ts1(it, this) }
        return multiFormatAdRendererMap.takeIf { it.find(name) != null }?.find(name)
    }

}
