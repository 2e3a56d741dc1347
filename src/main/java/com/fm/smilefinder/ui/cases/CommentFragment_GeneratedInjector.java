/*
 * Declares the one hook that fills a CommentFragment's injected fields in place.
 */
package com.fm.smilefinder.ui.cases;

public interface CommentFragment_GeneratedInjector {
  void injectCommentFragment(CommentFragment commentFragment);
}
