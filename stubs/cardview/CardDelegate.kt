// Stand-in for androidx.cardview: CardViewDelegate flags
package cardview

interface CardDelegate {
    fun getUseCompatPadding(): Boolean
    fun getPreventCornerOverlap(): Boolean
}
