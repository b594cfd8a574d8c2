/*
 * Holds one constant, the unspecified child-directed treatment tag.
 */
package app.ads.model

enum class TagForChildDirectedTreatment { TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED }
