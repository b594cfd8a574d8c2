// Stand-in for GMA next-gen SDK internal: renderers by name
package ads.core

interface RendererMap {
    fun find(name: String): Renderer?
}
