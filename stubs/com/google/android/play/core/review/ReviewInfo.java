// Stand-in for Google Play Core (com.google.android.play.core): review info.
package com.google.android.play.core.review;

public class ReviewInfo {
}
