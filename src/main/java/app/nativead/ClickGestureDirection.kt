package app.nativead

/** Ordinals 0..3 become the swipe flags 1, 2, 4, 8 in AdRequestMapper. */
enum class ClickGestureDirection { RIGHT, LEFT, UP, DOWN }
