/*
 * Declares no members of its own, so it has only what BaseDataSource provides.
 */
package com.fm.smilefinder.sources.about

import com.fm.smilefinder.sources.base.BaseDataSource

class AboutRemoteDataSource : BaseDataSource()
