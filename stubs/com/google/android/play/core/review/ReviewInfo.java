// Stand-in for Play Core ReviewInfo: an empty token; no review flow runs here.
package com.google.android.play.core.review;

public class ReviewInfo {
}
