// Stand-in for material CarouselLayoutManager
package com.google.android.material.carousel

abstract class CarouselLayoutManager {
    abstract fun o0()
}
