/*
 * Names the three modes the comment screen can run in, carried as the screenType argument.
 */
package com.fm.smilefinder.ui.cases

enum class CommentScreenType {
  CASE_COMMENT, CASE_CLOSE, IDEA
}
