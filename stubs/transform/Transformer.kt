// Stand-in for datatransport Transformer
package transform

interface Transformer
