// Stand-in for material: AbsoluteCornerSize
package shape

class FixedCornerSize(size: Int)
