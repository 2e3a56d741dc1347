/*
 * Declares no members of its own; all it offers comes from BaseDataSource.
 */
package com.fm.smilefinder.sources.resources

import com.fm.smilefinder.sources.base.BaseDataSource

class ResourcesRemoteDataSource: BaseDataSource() {



}
