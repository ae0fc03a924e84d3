/*
 * Spin modes, compared by ordinal, so reordering them changes their meaning.
 */
package com.jalmenix.kinnaid.utils

enum class Playmode {
    RANDOM,
    ELIMINATE
}
