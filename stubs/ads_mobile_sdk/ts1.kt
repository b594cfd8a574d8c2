// Stand-in for GMA next-gen SDK internal (minified): renderer wrapped with the map it was found through
package ads_mobile_sdk

import ads.core.Renderer
import ads.core.RendererMap

class ts1(renderer: Renderer, map: RendererMap) : Renderer
