/*
 * The two resource categories a ResourceEntity can have.
 */
package com.fm.smilefinder.sources.resources.data

enum class ResourceType {
    RESOURCES,
    FAQ
}
