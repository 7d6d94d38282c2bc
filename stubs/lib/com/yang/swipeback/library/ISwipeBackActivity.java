/*
 * Stand-in for the swipe-back library com.yang.swipeback.library, which no registry serves: an
 * activity that can be swiped back to the one below it. No gesture; only the members the code uses.
 */
package com.yang.swipeback.library;

public interface ISwipeBackActivity {
    /** The activity below this one, which a swipe back would uncover. */
    ISwipeBackActivity getPreActivity();
}
