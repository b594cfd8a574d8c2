// Stand-in for GMA next-gen SDK internal: renderer of an ad format
package ads.core

interface Renderer
